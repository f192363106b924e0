/*
 * Describes one Wi-Fi network in a list and draws it into a row. It holds the SSID, description,
 * BSSID, password, capability string, signal level and whether this is the connected network.
 * onBind finds six views in a fixed order and throws with the name of the first one missing. When
 * all six exist, it writes the SSID and level and styles the status text and icon as connected or
 * not connected. Only ssid, level and isConnect reach the screen. desc, bssid, password and
 * capabilities are held for callers through the getters and setters.
 */
package com.zennora.wifispeed.bean;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.item.ItemBind;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.easywifi.vpn.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter;

public final class WifiItem implements ItemBind {

    private boolean isConnect;
    /**
     * Shown as it is, followed by "dBm/", so a value of -60 appears as "-60dBm/". The
     * default-arguments constructor uses 0.
     */
    private int level;
    private String ssid;
    private String desc;
    private String bssid;
    private String password;
    private String capabilities;


    /**
     * Each string argument is checked at once, and the constructor throws if any is null. level
     * and isConnect accept any value.
     */
    public WifiItem(String ssid, String desc, String bssid, String password, String capabilities, int level, boolean isConnect) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(bssid, "bssid");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        this.ssid = ssid;
        this.desc = desc;
        this.bssid = bssid;
        this.password = password;
        this.capabilities = capabilities;
        this.level = level;
        this.isConnect = isConnect;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default for one argument
    public WifiItem(String ssid, String desc, String bssid, String password, String capabilities, int level, boolean isConnect, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8, 16, 32 and 64 replace bssid, password, capabilities, level and isConnect.
        // ssid and desc are never replaced. For example, mask 96 (64 plus 32) keeps the given
        // strings but uses level 0 and isConnect false.
        this(ssid, desc, (mask & 4) != 0 ? "" : bssid, (mask & 8) != 0 ? "" : password, (mask & 16) != 0 ? "" : capabilities, (mask & 32) != 0 ? 0 : level, (mask & 64) != 0 ? false : isConnect);
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        // id of the first required view that is missing, reported below
        int missingId = R.id.iv;
        // iv and strong are only checked for presence; nothing is written to them.
        if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.iv) != null) {
            missingId = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(itemView, R.id.status);
            if (status != null) {
                missingId = R.id.strong;
                if ((TextView) ViewBindings.findChildViewById(itemView, R.id.strong) != null) {
                    missingId = R.id.tvLevel;
                    TextView tvLevel = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvLevel);
                    if (tvLevel != null) {
                        missingId = R.id.wifiName;
                        TextView wifiName = (TextView) ViewBindings.findChildViewById(itemView, R.id.wifiName);
                        if (wifiName != null) {
                            missingId = R.id.wifiStatus;
                            ImageView wifiStatus = (ImageView) ViewBindings.findChildViewById(itemView, R.id.wifiStatus);
                            if (wifiStatus != null) {
                                // the item layout's root must be a ConstraintLayout
                                ConstraintLayout root = (ConstraintLayout) itemView;
                                wifiName.setText(this.ssid);
                                tvLevel.setText(this.level + "dBm/");
                                // Color.parseColor reads "#3985FF" as an opaque RGB colour and
                                // "#66000000" as ARGB with alpha 0x66. The not-connected status
                                // text is therefore partly transparent black.
                                if (this.isConnect) {
                                    status.setTextColor(Color.parseColor("#3985FF"));
                                    // The label comes from string resources through the view's own
                                    // context, so it follows the current locale.
                                    status.setText(status.getContext().getString(R.string.connected));
                                    wifiStatus.setImageResource(R.mipmap.icon_connected);
                                } else {
                                    status.setTextColor(Color.parseColor("#66000000"));
                                    status.setText(status.getContext().getString(R.string.no_connect));
                                    wifiStatus.setImageResource(R.mipmap.icon_noconnect);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; missingId names that view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getBssid() {
        return this.bssid;
    }

    public final String getCapabilities() {
        return this.capabilities;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getSsid() {
        return this.ssid;
    }

    public final boolean isConnect() {
        return this.isConnect;
    }

    /**
     * Like the constructor, each string setter rejects null, while setLevel and setConnect accept
     * any value.
     */
    public final void setBssid(String bssid) {
        Intrinsics.checkNotNullParameter(bssid, "<set-?>");
        this.bssid = bssid;
    }

    public final void setCapabilities(String capabilities) {
        Intrinsics.checkNotNullParameter(capabilities, "<set-?>");
        this.capabilities = capabilities;
    }

    public final void setConnect(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setSsid(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "<set-?>");
        this.ssid = ssid;
    }
}
