// Stand-in for okhttp3.internal.platform.android.AndroidCertificateChainCleaner (okhttp 4.x).
package app.socket;

import android.net.http.X509TrustManagerExtensions;

import javax.net.ssl.X509TrustManager;

import app.certs.CertificateChainCleaner;

public class AndroidCertificateChainCleaner extends CertificateChainCleaner {
    public AndroidCertificateChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        super(new okhttp3.internal.platform.android.AndroidCertificateChainCleaner(trustManager, extensions));
    }
}
