/*
 * Mutable record of string fields that toVpnProfile turns into a new VpnProfile. Every setter
 * rejects null, and each field starts as "". b01 is parsed into the profile id. b02 becomes the
 * server address, b03 both the name and the username, b04 the password and b05 the certificate.
 * MTU and connection type come from fixed fields rather than from input.
 */
package org.strongswan.android.bean;

import android.text.TextUtils;

import java.util.UUID;

import org.strongswan.android.VpnProfile;
import profile.ConnectionType;

import kotlin.jvm.internal.Intrinsics;

public final class VpnInfo {
    private String uuid;

    private String b01 = "";

    private String b02 = "";

    private String b03 = "";

    private String b04 = "";

    private String b05 = "";

    private String countryCode = "";

    private String flag = "";

    private final int mtu = 1400;
    private final String defaultVpnType = "ikev2-eap";

    public final VpnProfile toVpnProfile() {
        VpnProfile profile = new VpnProfile();

        // Long.parseLong throws NumberFormatException when b01 is still its default "" or is not a
        // decimal long; for example "42" gives id 42.
        profile.id = Long.parseLong(b01);
        // TextUtils.isEmpty treats null and "" alike, and either gets a fresh random UUID. Any
        // other value must be a valid UUID string, or UUID.fromString throws
        // IllegalArgumentException.
        if (TextUtils.isEmpty(uuid)) {
            profile.uuid = UUID.randomUUID();
        } else {
            profile.uuid = UUID.fromString(uuid);
        }
        profile.serverAddress = b02;
        profile.name = b03;
        // The same b03 value fills both the display name and the username.
        profile.username = b03;
        profile.password = b04;
        profile.certificate = b05;
        profile.mtu = mtu;

        // falls back to IKEv2 EAP when no type matches the default identifier
        ConnectionType vpnType = ConnectionType.IKEV2_EAP;
        // Scans the enum for the first constant whose identifier equals "ikev2-eap". The loop
        // stops at the first match.
        for (ConnectionType type : ConnectionType.values()) {
            if (defaultVpnType.equals(type.identifier)) {
                vpnType = type;
                break;
            }
        }
        profile.vpnType = vpnType;
        // No flag bits are set on the returned profile.
        profile.flags = 0;
        return profile;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VpnInfo(b01='");
        builder.append(b01).append("', b02='");
        builder.append(b02).append("', b03='");
        builder.append(b03).append("', b04='");
        builder.append(b04).append("', b05='");

        return builder.append(b05).append("')").toString();
    }

    public final String getB01() {
        return b01;
    }

    public final String getB02() {
        return b02;
    }

    public final String getB03() {
        return b03;
    }

    public final String getB04() {
        return b04;
    }

    public final String getB05() {
        return b05;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getFlag() {
        return flag;
    }

    /**
     * These setters throw on null, so getters never return null: a field holds either "" or the
     * last value set.
     */
    public final void setB01(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        b01 = str;
    }

    public final void setB02(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        b02 = str;
    }

    public final void setB03(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        b03 = str;
    }

    public final void setB04(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        b04 = str;
    }

    public final void setB05(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        b05 = str;
    }

    public final void setCountryCode(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        countryCode = str;
    }

    public final void setFlag(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        flag = str;
    }
}
