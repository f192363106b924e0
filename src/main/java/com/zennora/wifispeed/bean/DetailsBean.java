/*
 * Holds a title and an optional info string for one list row, and writes them into that row when
 * the list adapter binds it. The title goes into the wifiName text and the info goes into the name
 * text. Both views are looked up by id before anything is written, and binding throws if either
 * one is absent.
 */
package com.zennora.wifispeed.bean;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.item.ItemBind;

import com.easywifi.vpn.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter;

public final class DetailsBean implements ItemBind {

    private String title;
    private String info;

    /**
     * title is checked at once and must not be null. info may be null, and onBind then shows a
     * placeholder for it.
     */
    public DetailsBean(String title, String info) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.info = info;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        // id of the first required view that is missing, reported below
        int missingId = R.id.name;
        TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
        if (name != null) {
            // The id is moved forward before each lookup, so if name is found but wifiName is not,
            // the exception names wifiName.
            missingId = R.id.wifiName;
            TextView wifiName = (TextView) ViewBindings.findChildViewById(itemView, R.id.wifiName);
            if (wifiName != null) {
                // the item layout's root must be a ConstraintLayout
                ConstraintLayout root = (ConstraintLayout) itemView;
                wifiName.setText(title);
                // An empty string counts the same as null, so both show "--".
                if (info == null || info.length() == 0) {
                    name.setText("--");
                } else {
                    name.setText(info);
                }
                return;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getInfo() {
        return info;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * info may be set to null, and the next onBind then shows "--".
     */
    public final void setInfo(String info) {
        this.info = info;
    }

    /**
     * Unlike info, title rejects null here just as the constructor does.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
