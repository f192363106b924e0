package net.zennora;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a task so that several callers sharing one flag run it only once between them.
 */
public final class RunOnceRunnable implements Runnable {
    public final Runnable $runnable;
    public final Ref.BooleanRef $runned;

    public RunOnceRunnable(final Ref.BooleanRef $runned, final Runnable $runnable) {
        this.$runned = $runned;
        this.$runnable = $runnable;
    }

    @Override
    public final void run() {
        final Ref.BooleanRef $runned = this.$runned;
        final Runnable $runnable = this.$runnable;
        Intrinsics.checkNotNullParameter($runned, "$runned");
        Intrinsics.checkNotNullParameter($runnable, "$runnable");
        // Runs the wrapped task at most once and then clears the pending scan task
        if (!$runned.element) {
            // The flag is set before the task runs, so a nested or repeated call sees it as
            // already run.
            $runned.element = true;
            $runnable.run();
            // Clearing the shared slot means later scan broadcasts find no task until a new one is
            // stored.
            WifiHelper.scanResultsTask = null;
        }
    }
}
