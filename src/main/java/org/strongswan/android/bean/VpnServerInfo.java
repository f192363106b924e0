/*
 * List-item model for a server row that BRV's BindingAdapter binds through the ItemBind interface.
 * Most members are plain getter/setter pairs, and the string setters reject null. When a row is
 * bound, onBind looks up six child views of the item layout. It loads b04 into the icon with Coil,
 * cropped to a circle, shows b03 as the name and picks the selected or unselected mark from
 * isSelect. If any of those views is missing, it throws with the resource name of the first one
 * not found.
 */
package org.strongswan.android.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.item.ItemBind;

import com.drake.brv.BindingAdapter;

import coil.request.ImageRequest;

import com.easywifi.vpn.R;

import kotlin.jvm.internal.Intrinsics;

import coil.ImageLoader;
import androidx.viewbinding.ViewBindings;

import coil.transform.CircleCropTransformation;

public final class VpnServerInfo extends androidx.databinding.BaseObservable implements ItemBind {
    private int b01;
    private int type;

    private int status;

    private boolean isSelect; //   true:selected
    private String b02 = "";

    private String b03 = "";

    private String b04 = "";

    private String countryCode = "";
    private String ipAddr = "";
    private String region = "";
    private String serverName = "";
    /**
     * b05, ratio, onlineConn and maxConn are only stored and returned here. onBind shows none of
     * them.
     */
    private int b05;
    private int ratio;

    private int onlineConn;
    private int maxConn;

    public final int getB01() {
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

    public final int getB05() {
        return b05;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getIpAddr() {
        return ipAddr;
    }

    public final int getMaxConn() {
        return maxConn;
    }

    public final int getOnlineConn() {
        return onlineConn;
    }

    public final int getRatio() {
        return ratio;
    }

    public final String getRegion() {
        return region;
    }

    public final String getServerName() {
        return serverName;
    }

    public final int getStatus() {
        return status;
    }

    public final int getType() {
        return type;
    }

    public final boolean isSelect() {
        return isSelect;
    }

    public final void setB01(int i) {
        b01 = i;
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

    public final void setB05(int i) {
        b05 = i;
    }

    public final void setCountryCode(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        countryCode = str;
    }

    public final void setIpAddr(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        ipAddr = str;
    }

    public final void setMaxConn(int i) {
        maxConn = i;
    }

    public final void setOnlineConn(int i) {
        onlineConn = i;
    }

    public final void setRatio(int i) {
        ratio = i;
    }

    public final void setRegion(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        region = str;
    }

    /**
     * This only changes the field. The checkmark on screen updates when the row is bound again,
     * because onBind reads isSelect at bind time.
     */
    public final void setSelect(boolean z) {
        isSelect = z;
    }

    public final void setServerName(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        serverName = str;
    }

    public final void setStatus(int i) {
        status = i;
    }

    public final void setType(int i) {
        type = i;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        // every view of the item layout must be present, otherwise the missing id is reported
        View rootView = holder.itemView;
        // viewId is set before each lookup. When a lookup returns null and control falls through
        // to the throw below, viewId names the view that failed.
        int viewId = R.id.delayTime;
        TextView delayTime = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (delayTime != null) {
            viewId = R.id.iconAd;
            TextView iconAd = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (iconAd != null) {
                viewId = R.id.image;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (icon != null) {
                    // The root view itself is cast. A root of another type throws
                    // ClassCastException instead of the missing-view error.
                    ConstraintLayout itemView = (ConstraintLayout) rootView;
                    viewId = R.id.ivSelect;
                    ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (ivSelect != null) {
                        viewId = R.id.layout;
                        RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (layout != null) {
                            viewId = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (name != null) {
                                // enqueue runs the request asynchronously and later writes the
                                // loaded image into the icon target. The name text and the select
                                // mark are set at once, without waiting for the image.
                                ImageLoader loader = coil.Coil.imageLoader(icon.getContext());
                                ImageRequest.Builder builder = new ImageRequest.Builder(icon.getContext());
                                builder.data(b04);
                                builder.target(icon);
                                builder.transformations(new CircleCropTransformation());
                                loader.enqueue(builder.build());
                                name.setText(b03);
                                if (isSelect) {
                                    ivSelect.setImageResource(R.mipmap.vpn_select);
                                } else {
                                    ivSelect.setImageResource(R.mipmap.vpn_unselect);
                                }

                                if (type == 1) {
                                    iconAd.setVisibility(View.GONE);
                                } else {
                                    iconAd.setVisibility(View.GONE);
                                }
                                // Returning here skips the error path. Reaching the code below
                                // means one of the nested null checks failed.
                                return;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the id's full package:type/name form for the exception message, so
        // the log shows which layout view is absent.
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
