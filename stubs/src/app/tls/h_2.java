// Stand-in for okhttp3.internal.platform.Platform (R8 name app.tls.h_2) as LogPrinter calls it: its companion
// (a), the current platform (b) and log$default (j), passed on to the real okhttp Platform.
package app.tls;

public final class h_2 {
    public static final a_2 a = new a_2();
    public static final h_2 b = new h_2();

    public static final class a_2 {
    }

    /** log(message, level, throwable) with the Kotlin default mask: bit 2 = level (INFO), bit 4 = throwable. */
    public static void j(h_2 platform, String message, int level, Throwable t, int mask, Object marker) {
        okhttp3.internal.platform.Platform.get().log(message, (mask & 2) != 0 ? okhttp3.internal.platform.Platform.INFO : level, (mask & 4) != 0 ? null : t);
    }
}
