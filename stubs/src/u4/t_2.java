// Stand-in for Facebook SDK com.facebook.internal.FetchedAppSettingsManager (R8 name u4.t_2).
package u4;

public final class t_2 {
    /** queryAppSettings: no settings are ever fetched here. */
    public static s_2 f(String appId, boolean forceRequery) { return null; }
}
