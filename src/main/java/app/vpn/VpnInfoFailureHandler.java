package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VpnInfoFailureHandler extends Lambda implements Function2 {

    public final BaseVpnFragment<b2.a_2> owner;

    public VpnInfoFailureHandler(BaseVpnFragment<b2.a_2> bind) {
        super(2);
        this.owner = bind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((Integer) o, (String) o2);
        return Unit.INSTANCE;
    }

    /**
     * String.valueOf turns a null code or message into the text "null" instead of failing.
     * pendingError is whatever the last success stored.
     */
    private void invoke(Integer code, String message) {
        BaseVpnFragment<b2.a_2> bind = owner;
        bind.showErrorMessage(-1L, String.valueOf(code), String.valueOf(message), bind.pendingError);
        bind.initViews();
    }
}
