/*
 * Supplies Android-specific TLS behavior to OkHttp by extending its Platform. The constructor
 * keeps only the socket adapters that report themselves supported, in a fixed priority order.
 * configureTlsExtensions and getSelectedProtocol each scan that list and delegate to the first
 * adapter whose matchesSocket accepts the socket; they do nothing or return null when none does.
 * Certificate chain cleaning prefers the Android trust-manager extensions and falls back to a
 * cleaner built from the trust manager's root index. Cleartext checks defer to the platform
 * network security policy.
 */
package app.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;
import kotlin.collections.CollectionsKt;
import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.Platform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsPlatform extends Platform {

    public static final Companion companion = new Companion();
    /**
     * True only on a VM that reports itself as Dalvik at SDK level Q or later; computed once when
     * the class loads.
     */
    public static final boolean isDalvikSdk29OrLater;

    /**
     * Supported adapters in priority order. It is filled once by the constructor, and the methods
     * shown only read it.
     */
    public final ArrayList socketAdapters;

    static {
        isDalvikSdk29OrLater = Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name"))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public AndroidTlsPlatform() {
        // The order sets priority for the first-match scans. The Android 10 adapter is created
        // only under the same Dalvik-and-Q test, and it comes before the deferred Play provider,
        // Conscrypt and BouncyCastle adapters.
        SocketAdapter[] elements = new SocketAdapter[]{
                Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name"))
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new Android10SocketAdapter() : null,
                new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
                new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())};

        // Drops the null slot left when the Android 10 adapter is not created.
        List list = CollectionsKt.listOfNotNull(elements);

        ArrayList adapters = new ArrayList();
        for (Object element : (ArrayList) list) {
            // Unsupported adapters are filtered out here, so later scans never consult them.
            if (((SocketAdapter) element).isSupported()) {
                adapters.add(element);
            }
        }
        this.socketAdapters = adapters;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner cleaner = null;

        X509TrustManagerExtensions extensions = null;
        try {
            // The extensions constructor rejects unsupported trust managers with
            // IllegalArgumentException, which leaves extensions null.
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            // Falls back to the basic cleaner below
        }

        if (extensions != null) {
            cleaner = new AndroidCertificateChainCleaner(trustManager, extensions);
        }

        // Null here only when the extensions could not be built.
        if (cleaner == null) {
            cleaner = new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
        }

        return cleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");

        SocketAdapter selected = null;

        Iterator iterator = this.socketAdapters.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The first match wins. A socket that no adapter matches gets no TLS extensions
            // configured.
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                selected = (SocketAdapter) next;
                break;
            }
        }

        if (selected != null) {
            selected.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter selected = null;

        Iterator iterator = this.socketAdapters.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                selected = (SocketAdapter) next;
                break;
            }
        }

        // Null when no adapter matches the socket.
        return selected != null ? selected.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    @SuppressLint("NewApi")
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The per-host answer comes from the app's network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    public static final class Companion {
    }
}
