package net.zennora;

import util.ScanBuffer;

import v6.NullChecks;

/**
 * Wraps a task so that several callers sharing one ScanBuffer flag run it only once between them.
 */
public final class RunOnceRunnable implements Runnable {
    public final Runnable $runnable;
    public final ScanBuffer $runned;

    public RunOnceRunnable(final ScanBuffer $runned, final Runnable $runnable) {
        this.$runned = $runned;
        this.$runnable = $runnable;
    }

    @Override
    public final void run() {
        final ScanBuffer $runned = this.$runned;
        final Runnable $runnable = this.$runnable;
        NullChecks.checkParameter($runned, "$runned");
        NullChecks.checkParameter($runnable, "$runnable");
        // Runs the wrapped task at most once and then clears the pending scan task
        if (!$runned.value) {
            // The flag is set before the task runs, so a nested or repeated call sees it as
            // already run.
            $runned.value = true;
            $runnable.run();
            // Clearing the shared slot means later scan broadcasts find no task until a new one is
            // stored.
            WifiHelper.scanResultsTask = null;
        }
    }
}
