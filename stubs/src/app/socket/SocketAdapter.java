// Stand-in for okhttp3.internal.platform.android.SocketAdapter (okhttp 4.x): passes each call to a real okhttp adapter.
package app.socket;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public class SocketAdapter {
    private final okhttp3.internal.platform.android.SocketAdapter adapter;

    public SocketAdapter(okhttp3.internal.platform.android.SocketAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isSupported() { return adapter.isSupported(); }

    public boolean matchesSocket(SSLSocket socket) { return adapter.matchesSocket(socket); }

    public void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        adapter.configureTlsExtensions(socket, hostname, protocols);
    }

    public String getSelectedProtocol(SSLSocket socket) { return adapter.getSelectedProtocol(socket); }
}
