// Stand-in for Google Play services measurement SDK internals (the measurement dispatcher; Google Maven only, not served): the
// measurement service is absent, so writes are dropped and reads answer empty.
package dispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
    public final List<Object> listeners = new ArrayList<>();

    public void addListener(Object listener) { listeners.add(listener); }
    public void removeListener(Object listener) { listeners.remove(listener); }
    public List getConditionalUserProperties(String origin, String prefix) { return Collections.emptyList(); }
    public Map getUserProperties(String origin, String prefix, boolean internal) { return Collections.emptyMap(); }
    public int getMaxUserProperties(String origin) { return 25; }
    public long getSessionId() { return 0L; }
    /** Runs the task at once. */
    public void enqueue(Runnable task) { task.run(); }
}
