// Stand-in for okhttp3.internal.platform.Platform as the base of AndroidTlsPlatform (okhttp 4.x), with the
// signatures its subclass overrides; trust roots come from the real okhttp Platform.
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import app.certs.CertificateChainCleaner;
import okhttp3.Protocol;

public abstract class TlsPlatform {
    public abstract CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager);

    public abstract void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException;

    public abstract String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    public abstract boolean isCleartextTrafficPermitted(String hostname);

    public okhttp3.internal.tls.TrustRootIndex createTrustRootIndex(X509TrustManager trustManager) {
        return okhttp3.internal.platform.Platform.get().buildTrustRootIndex(trustManager);
    }
}
