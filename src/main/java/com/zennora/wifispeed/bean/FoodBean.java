/*
 * A list footer item that shows one of two arrow icons, chosen by a single flag. onBind shows
 * icon_more_up when isMore is true and icon_more otherwise. The no-argument constructor passes
 * mask 1, so the flag starts as false.
 */
package com.zennora.wifispeed.bean;

import com.drake.brv.item.ItemBind;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.easywifi.vpn.R;

import databinding.MoreFooterBinding;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter;

public final class FoodBean implements ItemBind {
    private boolean isMore;

    public FoodBean() {
        this(false, 1, null);
    }

    public FoodBean(boolean more) {
        this.isMore = more;
    }

    // Kotlin default-arguments constructor: bit 0 of mask selects the default for more
    public FoodBean(boolean more, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : more);
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The binding is rebuilt from the row's itemView on every bind, so the row must use the
        // layout that MoreFooterBinding describes.
        MoreFooterBinding itemFoodBinding = MoreFooterBinding.bind(holder.itemView);
        if (isMore) {
            itemFoodBinding.moreIcon.setImageResource(R.mipmap.icon_more_up);
        } else {
            itemFoodBinding.moreIcon.setImageResource(R.mipmap.icon_more);
        }
    }

    public final boolean isMore() {
        return isMore;
    }

    /**
     * Setting the flag does not redraw the row; the new icon appears the next time onBind runs.
     */
    public final void setMore(boolean isMore) {
        this.isMore = isMore;
    }
}
