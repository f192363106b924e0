// Stand-in for okhttp3.internal.platform.android.Android10SocketAdapter (okhttp 4.x).
package app.socket;

public class Api29SocketAdapter extends SocketAdapter {
    public Api29SocketAdapter() {
        super(new okhttp3.internal.platform.android.Android10SocketAdapter());
    }
}
