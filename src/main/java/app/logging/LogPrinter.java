package app.logging;

import app.tls.h_2;

import app.logging.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class LogPrinter implements b_2.a_2 {

    @Override
    public final void a(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        h_2.a_2 companion = h_2.a;
        // Each message is passed to h_2.j together with h_2.b, and the remaining arguments are
        // fixed.
        h_2.j(h_2.b, str, 0, null, 6, null);
    }
}
