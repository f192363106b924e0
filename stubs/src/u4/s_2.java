// Stand-in for Facebook SDK com.facebook.internal.FetchedAppSettings (R8 name u4.s_2).
package u4;

public class s_2 {
    /** supportsImplicitLogging */
    public boolean a;
}
