// Stand-in for okhttp3.internal.platform.android.DeferredSocketAdapter (okhttp 4.x).
package app.socket;

public class DeferredSocketAdapter extends SocketAdapter {
    public DeferredSocketAdapter(okhttp3.internal.platform.android.DeferredSocketAdapter.Factory factory) {
        super(new okhttp3.internal.platform.android.DeferredSocketAdapter(factory));
    }
}
