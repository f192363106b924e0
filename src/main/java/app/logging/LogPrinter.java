package app.logging;

import okhttp3.internal.platform.Platform;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class LogPrinter implements HttpLoggingInterceptor.Logger {

    @Override
    public final void log(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Each message is passed to the current platform's log at its default level, INFO, with
        // no throwable.
        Platform.get().log(str, Platform.INFO, null);
    }
}
