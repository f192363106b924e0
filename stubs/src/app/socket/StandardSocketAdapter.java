// Stand-in for okhttp3.internal.platform.android.AndroidSocketAdapter (playProviderFactory) (okhttp 4.x).
package app.socket;

public final class StandardSocketAdapter {
    public static final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory FACTORY =
            okhttp3.internal.platform.android.AndroidSocketAdapter.Companion.getPlayProviderFactory();
}
