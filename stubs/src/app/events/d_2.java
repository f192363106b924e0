// Stand-in for Facebook SDK com.facebook.appevents.internal.RemoteServiceWrapper.EventType.toString (R8, enum unboxed: ordinal + 1).
package app.events;

public final class d_2 {
    public static String b(int type) { return type == 1 ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS"; }
}
