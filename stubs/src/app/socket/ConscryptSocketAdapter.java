// Stand-in for okhttp3.internal.platform.android.ConscryptSocketAdapter (factory) (okhttp 4.x).
package app.socket;

public final class ConscryptSocketAdapter {
    public static final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory FACTORY =
            okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.getFactory();
}
