/*
 * Holds one VpnProfile in a static field shared by the whole process, reached through INSTANCE.
 * getVpnProfile returns null until a profile is set.
 */
package org.strongswan.android.bean;

import org.strongswan.android.VpnProfile;

public final class VpnUtils {
    private static VpnProfile vpnProfile;

    public static final VpnUtils INSTANCE = new VpnUtils();

    private VpnUtils() {
    }

    public final void setVpnProfile(VpnProfile profile) {
        vpnProfile = profile;
    }

    public final VpnProfile getVpnProfile() {
        return vpnProfile;
    }
}
