// Stand-in for Google Play services measurement SDK internals (the measurement result receiver; Google Maven only, not served): the
// measurement service is absent, so writes are dropped and reads answer empty.
package dispatch;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ResultFuture {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void set(String value) { this.value = value; done.countDown(); }

    /** The value, or null when none came within the given milliseconds. */
    public String awaitString(long millis) {
        try { done.await(millis, TimeUnit.MILLISECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return value;
    }
}
