// Stand-in for okhttp3.internal.platform.android.BouncyCastleSocketAdapter (factory) (okhttp 4.x).
package app.socket;

public final class BouncyCastleSocketAdapter {
    public static final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory FACTORY =
            okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.getFactory();
}
