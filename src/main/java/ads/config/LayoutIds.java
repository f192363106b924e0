/*
 * Groups three fixed int layout constants in a class whose private constructor blocks outside
 * instantiation.
 */
package ads.config;

public final class LayoutIds {

    public static final int ad_center_native_layout = 2131427387;

    public static final int ad_center_white_native_layout = 2131427388;

    public static final int ad_small_native_layout = 2131427389;

    private LayoutIds() {}
}
