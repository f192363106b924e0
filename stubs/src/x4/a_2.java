// Stand-in for Facebook SDK com.facebook.internal.instrument.crashshield.CrashShieldHandler (R8 name x4.a_2).
package x4;

public final class a_2 {
    /** isObjectCrashing: no object is ever marked crashing here. */
    public static boolean b(Object o) { return false; }

    /** handleThrowable: the error is dropped. */
    public static void a(Throwable t, Object o) { }
}
