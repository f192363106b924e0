package org.strongswan.android.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindableItem;

import recycler.RecyclerSetup;

import request.ImageLoadRequest;

import resources.Drawables;
import resources.Ids;

import runtime.NullChecks;

import support.PictureLoader;
import support.ViewFinder;

import transform.CircleTransformation;

/**
 * List row model for one server, bound into a recycler item by onBind.
 */
public final class VpnServerInfo extends androidx.databinding.a_2 implements BindableItem {
    private int b01;
    private int type;

    private int status;

    /**
     * Drives which selection drawable onBind shows.
     */
    private boolean isSelect; //   true:selected
    private String b02 = "";

    private String b03 = "";

    private String b04 = "";

    private String countryCode = "";
    private String ipAddr = "";
    private String region = "";
    private String serverName = "";
    /**
     * b05, ratio, onlineConn and maxConn are only stored and returned here; onBind does not read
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
        NullChecks.checkNotNull(str, "<set-?>");
        b02 = str;
    }

    public final void setB03(String str) {
        NullChecks.checkNotNull(str, "<set-?>");
        b03 = str;
    }

    public final void setB04(String str) {
        NullChecks.checkNotNull(str, "<set-?>");
        b04 = str;
    }

    public final void setB05(int i) {
        b05 = i;
    }

    public final void setCountryCode(String str) {
        NullChecks.checkNotNull(str, "<set-?>");
        countryCode = str;
    }

    public final void setIpAddr(String str) {
        NullChecks.checkNotNull(str, "<set-?>");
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
        NullChecks.checkNotNull(str, "<set-?>");
        region = str;
    }

    public final void setSelect(boolean z) {
        isSelect = z;
    }

    public final void setServerName(String str) {
        NullChecks.checkNotNull(str, "<set-?>");
        serverName = str;
    }

    public final void setStatus(int i) {
        status = i;
    }

    public final void setType(int i) {
        type = i;
    }

    /**
     * Looks views up one by one, recording each id before its lookup, so on failure viewId names
     * the first view that was absent.
     */
    @Override
    public void onBind(RecyclerSetup.BindingHolder holder) {
        // every view of the item layout must be present, otherwise the missing id is reported
        View rootView = holder.itemView;
        int viewId = Ids.delayTime;
        TextView delayTime = (TextView) ViewFinder.findView(rootView, viewId);
        if (delayTime != null) {
            viewId = Ids.iconAd;
            TextView iconAd = (TextView) ViewFinder.findView(rootView, viewId);
            if (iconAd != null) {
                viewId = Ids.image;
                ImageView icon = (ImageView) ViewFinder.findView(rootView, viewId);
                if (icon != null) {
                    // The root itself is cast, so an item layout whose root is not a
                    // ConstraintLayout throws ClassCastException instead of the missing-view
                    // error.
                    ConstraintLayout itemView = (ConstraintLayout) rootView;
                    viewId = Ids.ivSelect;
                    ImageView ivSelect = (ImageView) ViewFinder.findView(rootView, viewId);
                    if (ivSelect != null) {
                        viewId = Ids.layout;
                        RelativeLayout layout = (RelativeLayout) ViewFinder.findView(rootView, viewId);
                        if (layout != null) {
                            viewId = Ids.name;
                            TextView name = (TextView) ViewFinder.findView(rootView, viewId);
                            if (name != null) {
                                // b04 is loaded as the icon source and cropped to a circle;
                                // loading is queued, so the image can appear after onBind returns.
                                PictureLoader loader = ViewFinder.imageLoader(icon.getContext());
                                ImageLoadRequest.Builder builder = new ImageLoadRequest.Builder(icon.getContext());
                                builder.data = b04;
                                builder.target(icon);
                                builder.transformations(new CircleTransformation());
                                loader.enqueue(builder.build());
                                name.setText(b03);
                                // Both branches set an image, so a recycled view never keeps the
                                // previous row's selection mark.
                                if (isSelect) {
                                    ivSelect.setImageResource(Drawables.vpn_select);
                                } else {
                                    ivSelect.setImageResource(Drawables.vpn_unselect);
                                }

                                // Both branches hide the label, so the ad marker is hidden
                                // whatever the type value is.
                                if (type == 1) {
                                    iconAd.setVisibility(View.GONE);
                                } else {
                                    iconAd.setVisibility(View.GONE);
                                }
                                // The early return is the only way past the nesting; falling
                                // through means some view was null.
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Resolves viewId, the id of the absent view, to its resource name for the message, as in
        // "Missing required view with ID: <package>:id/name".
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
