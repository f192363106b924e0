/*
 * Shared Wi-Fi state in static fields: a context and a WifiManager that other code assigns, a
 * main-thread Handler, a pending scan task, and two Boolean LiveData for Wi-Fi enabled and
 * connected. Writers publish through LiveValue from any thread, and screens observe it. The static
 * helpers map connectivity info to a network type, a frequency to a channel, a scan result to its
 * Wi-Fi standard, and an address int to dotted text. wifiManager must be assigned before
 * getScanResults is called.
 */
package net.zennora;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The app's live Wi-Fi state: fed by WifiStateReceiver, read by the Wi-Fi screens. */
public final class WifiHelper {
    public static final WifiHelper INSTANCE = new WifiHelper();
    public static Context context;
    public static WifiManager wifiManager;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The pending scan task: run once by the next scan-results broadcast (or a caller's fallback). */
    public static RunOnceRunnable scanResultsTask;
    public static final LiveValue wifiEnabled = new LiveValue();
    public static final LiveValue wifiConnected = new LiveValue();

    /** A Boolean LiveData the receiver publishes to from any thread. */
    public static final class LiveValue extends MutableLiveData<Boolean> {
        public void publish(Boolean value) {
            // On the main thread, setValue tells observers at once. From other threads, postValue
            // hands the value to the main thread, and if several posts arrive quickly only the
            // latest is delivered.
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value); else postValue(value);
        }
    }

    public static WifiManager wifiManager() {
        return wifiManager;
    }

    public static List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    /** 0 Wi-Fi, 1 mobile of unknown generation, 2..5 = 2G..5G, -1 no network. */
    public static int getNetworkType(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives -1. So does a connected network
        // that is neither Wi-Fi nor mobile.
        if (info == null || !info.isConnected()) return -1;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 0;
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return -1;
        // Mobile subtypes are grouped by generation. Any subtype not listed here, including an
        // unknown one, falls to 1.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA: case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN: case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS: case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A: case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA: case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B: case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP: case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE: case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return 1;
        }
    }

    public static int getChannel(int frequency) {
        // 2484 MHz (channel 14) is off the 5 MHz grid. Other 2.4 GHz channels use (f - 2407) / 5,
        // so 2412 gives 1 and 2437 gives 6. 5 GHz uses (f - 5000) / 5, so 5180 gives 36. Anything
        // outside these ranges gives -1.
        if (frequency == 2484) return 14;
        if (frequency >= 2412 && frequency < 2484) return (frequency - 2407) / 5;
        if (frequency >= 5000 && frequency < 6000) return (frequency - 5000) / 5;
        return -1;
    }

    public static String getFrequencyMode(ScanResult result) {
        // getWifiStandard exists only from API 30 (R). Older devices get None, as does any
        // standard not listed here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return "None";
        switch (result.getWifiStandard()) {
            case ScanResult.WIFI_STANDARD_LEGACY: return "802.11a/b/g";
            case ScanResult.WIFI_STANDARD_11N: return "802.11n";
            case ScanResult.WIFI_STANDARD_11AC: return "802.11ac";
            case ScanResult.WIFI_STANDARD_11AX: return "802.11ax";
            case ScanResult.WIFI_STANDARD_11AD: return "802.11ad";
            case ScanResult.WIFI_STANDARD_11BE: return "802.11be";
            default: return "None";
        }
    }

    /** The address as WifiInfo gives it (lowest byte first) in dotted form. */
    public static String intToIp(long ip) {
        // Each & 0xFF takes one byte, lowest first. For example, 0x0101A8C0 gives 192.168.1.1.
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
    }
}
