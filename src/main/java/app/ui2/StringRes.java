/*
 * Declares twenty-one named int constants, in ascending value order with no duplicates, in a
 * holder class that has only a private constructor, so it cannot be instantiated and acts as a
 * namespace.
 */
package app.ui2;

public final class StringRes {

    public static final int about_us = 2131820579;

    public static final int app_name = 2131820584;

    public static final int auto = 2131820586;

    public static final int basic = 2131820588;

    public static final int cancel = 2131820596;

    public static final int connect_vpn = 2131820643;

    public static final int connecting_to_auto = 2131820645;

    public static final int connecting_to_server = 2131820646;

    public static final int connection_failed = 2131820647;

    public static final int disconnect = 2131820651;

    public static final int disconnecting_to_server = 2131820652;

    public static final int location = 2131820688;

    public static final int not_connected = 2131820795;

    public static final int privacy_policy = 2131820812;

    public static final int reconnect = 2131820815;

    public static final int results_page = 2131820816;

    public static final int server_info = 2131820830;

    public static final int server_ip = 2131820831;

    public static final int server_load = 2131820832;

    public static final int virtual_location = 2131820869;

    /**
     * Values here are compile-time constants, so classes that read them hold inlined copies and
     * see a changed value only after they are recompiled.
     */
    public static final int you_are_using_faster_serves = 2131820886;

    private StringRes() {
    }
}
