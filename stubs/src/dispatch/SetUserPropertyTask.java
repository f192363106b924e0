// Stand-in for Google Play services measurement SDK internals (a measurement write task; Google Maven only, not served): the
// measurement service is absent, so writes are dropped and reads answer empty.
package dispatch;

public class SetUserPropertyTask implements Runnable {
    public SetUserPropertyTask(EventDispatcher d, String a, String b, android.os.Bundle c) { }

    @Override
    public void run() { }
}
