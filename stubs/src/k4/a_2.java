// Stand-in for Facebook SDK com.facebook.appevents.eventdeactivation.EventDeactivationManager (R8 name k4.a_2).
package k4;

public final class a_2 {
    /** processEvents: no event is deactivated here. */
    public static void b(java.util.List<?> events) { }
}
