/*
 * A two-argument Kotlin function taking an Interval and a number: it checks that the Interval is
 * non-null, then asks the owner fragment's VpnStateService to connect with the saved extras,
 * passing true. VpnInfoSuccessHandler installs it as a countdown's finish step.
 */
package app.vpn;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.strongswan.android.logic.VpnStateService;

public final class ConnectOnFinish extends Lambda implements Function2 {

    public final BaseVpnFragment<ViewBinding> owner;

    public final Bundle extras;

    public ConnectOnFinish(BaseVpnFragment<ViewBinding> bind, Bundle bundle) {
        super(2);
        this.owner = bind;
        this.extras = bundle;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((org.strongswan.android.Interval) o, ((Number) o2).longValue());
        return Unit.INSTANCE;
    }

    private void invoke(org.strongswan.android.Interval finish, long it) {
        Intrinsics.checkNotNullParameter(finish, "$this$finish");
        VpnStateService vpnStateService = owner.vpnStateService;
        // When the fragment has no service, the call does nothing.
        if (vpnStateService != null) {
            vpnStateService.connect(extras, true);
        }
    }
}
