// Stand-in for Google Play services measurement SDK internals (a measurement write task; Google Maven only, not served): the
// measurement service is absent, so writes are dropped and reads answer empty.
package dispatch;

public class RemoveUserPropertyTask implements Runnable {
    public RemoveUserPropertyTask(EventDispatcher d, String a) { }

    @Override
    public void run() { }
}
