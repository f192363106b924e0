/*
 * Turns system Wi-Fi broadcasts into updates on WifiHelper's shared state. Radio on/off goes to
 * wifiEnabled, and network connect/disconnect goes to wifiConnected. A scan-results broadcast runs
 * whatever task WifiHelper.scanResultsTask holds. Supplicant state changes are read but change
 * nothing, and a null intent or action is ignored.
 */
package net.zennora;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;

public final class WifiStateReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        }
        else {
            action = null;
        }
        if (action != null) {
            NetworkInfo.State secondState = null;
            switch (action) {
                case "android.net.wifi.WIFI_STATE_CHANGED": {
                    // A missing extra defaults to 1 (WIFI_STATE_DISABLED), so it publishes false;
                    // transitional states such as 0 (disabling) or 2 (enabling) publish nothing.
                    switch (intent.getIntExtra("wifi_state", 1)) {
                        default: {
                            break;
                        }
                        case 1: {
                            WifiHelper.wifiEnabled.publish(Boolean.FALSE);
                            break;
                        }
                        case 3: {
                            WifiHelper.wifiEnabled.publish(Boolean.TRUE);
                            break;
                        }
                    }
                    break;
                }
                case "android.net.conn.CONNECTIVITY_CHANGE": {
                    final NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra("networkInfo");
                    NetworkInfo.State state = null;
                    if (networkInfo != null) {
                        state = networkInfo.getState();
                    }
                    // Only CONNECTED and DISCONNECTED publish; CONNECTING, SUSPENDED or a missing
                    // networkInfo leave wifiConnected untouched.
                    if (state == NetworkInfo.State.CONNECTED) {
                        WifiHelper.wifiConnected.publish(Boolean.TRUE);
                    }
                    if (networkInfo != null) {
                        secondState = networkInfo.getState();
                    }
                    if (secondState == NetworkInfo.State.DISCONNECTED) {
                        WifiHelper.wifiConnected.publish(Boolean.FALSE);
                    }
                    break;
                }
                case "android.net.wifi.supplicant.STATE_CHANGE": {
                    final SupplicantState supplicantState = (SupplicantState)intent.getParcelableExtra("newState");
                    if (supplicantState == SupplicantState.DISCONNECTED) {
                        // The error code is read but not used
                        intent.getIntExtra("supplicantError", -1);
                    }
                    return;
                }
                case "android.net.wifi.SCAN_RESULTS": {
                    // The RunOnceRunnable runs its task at most once and then sets scanResultsTask
                    // to null. Later SCAN_RESULTS broadcasts therefore do nothing until a new task
                    // is stored.
                    final RunOnceRunnable runOnceRunnable = WifiHelper.scanResultsTask;
                    if (runOnceRunnable != null) {
                        runOnceRunnable.run();
                        break;
                    }
                    break;
                }
            }
        }
    }
}
