/*
 * Collects int id constants in a final class with a private constructor, so it is never
 * instantiated. Names are in alphabetical order, and the values rise in the same order. As static
 * final ints with literal values, they are compile-time constants, so classes that read them keep
 * copies made when they were compiled and see a changed value only after being rebuilt.
 */
package app.vpn;

public final class StringIds {

    public static final int ad = 2131820580;

    public static final int app_name = 2131820584;

    public static final int auto = 2131820586;

    public static final int basic = 2131820588;

    /**
     * Eight error_ constants follow in alphabetical order, each with a larger value than the one
     * before.
     */
    public static final int error_assessment_failed = 2131820654;

    public static final int error_auth_failed = 2131820655;

    public static final int error_certificate_unavailable = 2131820656;

    public static final int error_generic = 2131820657;

    public static final int error_lookup_failed = 2131820659;

    public static final int error_password_missing = 2131820660;

    public static final int error_peer_auth_failed = 2131820661;

    public static final int error_unreachable = 2131820662;

    public static final int free = 2131820671;

    public static final int free_servers = 2131820672;

    public static final int get_premium = 2131820676;

    public static final int is_off = 2131820684;

    public static final int limited_speed_get_premium = 2131820686;

    public static final int permanent_notification_description = 2131820809;

    public static final int permanent_notification_name = 2131820810;

    public static final int quick_access = 2131820814;

    public static final int retry = 2131820817;

    /**
     * The eight state_ constants and the six time_ constants after them keep the same name and
     * value ordering.
     */
    public static final int state_connect = 2131820849;

    public static final int state_connect_error = 2131820850;

    public static final int state_connected = 2131820851;

    public static final int state_connecting = 2131820852;

    public static final int state_disabled = 2131820853;

    public static final int state_disconnect = 2131820854;

    public static final int state_disconnecting = 2131820855;

    public static final int state_failure = 2131820856;

    public static final int time_delay = 2131820860;

    public static final int time_delay_ms = 2131820861;

    public static final int time_delay_ms2 = 2131820862;

    public static final int time_error = 2131820863;

    public static final int time_out = 2131820864;

    public static final int time_out_link = 2131820865;

    public static final int vip_servers = 2131820868;

    public static final int vpn_is_off = 2131820871;

    private StringIds() {
    }
}
