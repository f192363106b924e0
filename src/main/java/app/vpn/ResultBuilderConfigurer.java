/*
 * A one-argument function applied to a ResultBuilder: after a non-null check, it sets the success
 * handler to a VpnInfoSuccessHandler carrying the same fragment and reconnect flag, and the
 * failure handler to a VpnInfoFailureHandler for the fragment.
 */
package app.vpn;

import com.zennora.m_base.net.ResultBuilder;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultBuilderConfigurer extends Lambda implements Function1 {

    public final BaseVpnFragment<ViewBinding> owner;

    /**
     * Passed unchanged to the success handler, where it decides whether a delayed connect is
     * scheduled.
     */
    public final boolean reconnect;

    public ResultBuilderConfigurer(BaseVpnFragment<ViewBinding> bind, boolean reconnect) {
        super(1);
        this.owner = bind;
        this.reconnect = reconnect;
    }

    @Override
    public final Object invoke(Object it) {
        invoke((ResultBuilder) it);
        return Unit.INSTANCE;
    }

    private void invoke(ResultBuilder launchAndCollect) {
        Intrinsics.checkNotNullParameter(launchAndCollect, "$this$launchAndCollect");
        launchAndCollect.setOnSuccess(new VpnInfoSuccessHandler(owner, reconnect));
        launchAndCollect.setOnFailed(new VpnInfoFailureHandler(owner));
    }
}
