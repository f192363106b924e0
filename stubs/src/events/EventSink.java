// Stand-in for Google Play services measurement SDK internals (the AppMeasurementSdk event interface; Google Maven only, not served): the
// measurement service is absent, so writes are dropped and reads answer empty.
package events;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface EventSink {
    void registerEventListener(EventListener listener);
    void unregisterEventListener(EventListener listener);
    List getConditionalUserProperties(String origin, String prefix);
    Map getUserProperties(String origin, String prefix, boolean internal);
    void setConsent(Bundle consent);
    void logEvent(String origin, String name, Bundle params);
    int getMaxUserProperties(String origin);
    String getAppInstanceId();
    String getCachedAppInstanceId();
    String getCurrentScreenName();
    String getGmpAppId();
    long getSessionId();
    void deleteEvent(String name);
    void setUserProperty(String origin, String name, Bundle value);
    void removeUserProperty(String name);
}
