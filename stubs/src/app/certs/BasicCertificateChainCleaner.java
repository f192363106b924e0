// Stand-in for okhttp3.internal.tls.BasicCertificateChainCleaner (okhttp 4.x).
package app.certs;

public class BasicCertificateChainCleaner extends CertificateChainCleaner {
    public BasicCertificateChainCleaner(okhttp3.internal.tls.TrustRootIndex index) {
        super(new okhttp3.internal.tls.BasicCertificateChainCleaner(index));
    }
}
