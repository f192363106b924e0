/*
 * Handles a failed request given a code and a message: it passes both as strings to the fragment's
 * errorMessage, together with -1 and its pendingError, and then calls changeServer.
 */
package app.vpn;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VpnInfoFailureHandler extends Lambda implements Function2 {

    public final BaseVpnFragment<ViewBinding> owner;

    public VpnInfoFailureHandler(BaseVpnFragment<ViewBinding> bind) {
        super(2);
        this.owner = bind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((Integer) o, (String) o2);
        return Unit.INSTANCE;
    }

    private void invoke(Integer code, String message) {
        BaseVpnFragment<ViewBinding> bind = owner;
        // String.valueOf turns a null code or message into the text "null" rather than throwing.
        bind.errorMessage(-1L, String.valueOf(code), String.valueOf(message), bind.pendingError);
        bind.changeServer();
    }
}
