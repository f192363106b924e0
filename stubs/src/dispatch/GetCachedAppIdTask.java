// Stand-in for Google Play services measurement SDK internals (a measurement read task; Google Maven only, not served): the
// measurement service is absent, so writes are dropped and reads answer empty.
package dispatch;

public class GetCachedAppIdTask implements Runnable {
    private final ResultFuture future;

    public GetCachedAppIdTask(EventDispatcher d, ResultFuture future) { this.future = future; }

    @Override
    public void run() { future.set(null); }
}
