// Stand-in for okhttp3.internal.tls.CertificateChainCleaner: holds the real okhttp cleaner.
package app.certs;

public class CertificateChainCleaner {
    public final okhttp3.internal.tls.CertificateChainCleaner cleaner;

    public CertificateChainCleaner(okhttp3.internal.tls.CertificateChainCleaner cleaner) {
        this.cleaner = cleaner;
    }
}
