package net.zennora;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** This device's own addresses, read from its network interfaces. */
public final class NetInfo {
    /** The first IPv4 address that is not loopback, or null. */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    // Interfaces come in the order the system lists them. With several networks
                    // up, the first IPv4 address found is the one returned.
                    if (a instanceof Inet4Address && !a.isLoopbackAddress()) return a.getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The hardware address of wlan0, else of the first interface that has one, as aa:bb:..; or null. */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // When wlan0 exists only it is tried. The other interfaces are scanned only when wlan0
            // is absent.
            for (NetworkInterface ni : wlan != null ? Collections.singletonList(wlan) : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                // %02x prints each byte as two lowercase hex digits, negatives included; for
                // example byte -85 gives ab.
                for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
