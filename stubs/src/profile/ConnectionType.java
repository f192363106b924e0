// Stand-in for strongSwan's VPN type enum (org.strongswan.android.data.VpnType) under the name the app uses.
package profile;

public enum ConnectionType {
    IKEV2_EAP("ikev2-eap"),
    IKEV2_CERT("ikev2-cert"),
    IKEV2_CERT_EAP("ikev2-cert-eap"),
    IKEV2_EAP_TLS("ikev2-eap-tls"),
    IKEV2_BYOD_EAP("ikev2-byod-eap");

    public final String identifier;

    ConnectionType(String identifier) {
        this.identifier = identifier;
    }
}
