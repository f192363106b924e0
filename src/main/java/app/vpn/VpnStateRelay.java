/*
 * Forwards each VpnStateService state change to the owning fragment by calling updateState(true),
 * after checking that the fragment reference is non-null.
 */
package app.vpn;

import org.strongswan.android.logic.VpnStateService;

import kotlin.jvm.internal.Intrinsics;

public final class VpnStateRelay implements VpnStateService.VpnStateListener {

    public final BaseVpnFragment owner;

    public VpnStateRelay(BaseVpnFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void stateChanged() {
        BaseVpnFragment owner = this.owner;
        int i = BaseVpnFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.updateState(true);
    }
}
