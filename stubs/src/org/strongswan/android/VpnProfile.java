// Stand-in for strongSwan's profile class (org.strongswan.android.data.VpnProfile): a plain
// Serializable holder with the fields the app fills and reads.
package org.strongswan.android;

import java.io.Serializable;
import java.util.UUID;

import profile.ConnectionType;

public class VpnProfile implements Serializable {
    public long id;
    public UUID uuid;
    public String name;
    public String serverAddress;
    public String username;
    public String password;
    public String certificate;
    public int mtu;
    public ConnectionType vpnType;
    public int flags;

    /** strongSwan calls the server address the gateway. */
    public String getGateway() {
        return serverAddress;
    }

    public String getName() {
        return name;
    }
}
