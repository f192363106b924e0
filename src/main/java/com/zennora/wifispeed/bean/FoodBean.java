package com.zennora.wifispeed.bean;

import b4.b_2;

import cc.DefaultConstructorMarker;

import com.easywifi.vpn.R;

import hb.ItemFoodBinding;

import v6.lp;

import z3.c_2;

/**
 * Row model whose only state picks between the expanded and collapsed arrow icon.
 */
public final class FoodBean implements b_2 {
    private boolean isMore;

    public FoodBean() {
        // Passing mask 1 selects the default, so a plain FoodBean starts collapsed.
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
    public void onBind(c_2.a_2 holder) {
        lp.k(holder, "holder");
        ItemFoodBinding itemFoodBinding = ItemFoodBinding.bind(holder.itemView);
        // True shows the "up" icon, false the plain one; the view reads nothing else.
        if (isMore) {
            itemFoodBinding.image.setImageResource(R.mipmap.icon_more_up);
        } else {
            itemFoodBinding.image.setImageResource(R.mipmap.icon_more);
        }
    }

    public final boolean isMore() {
        return isMore;
    }

    public final void setMore(boolean isMore) {
        this.isMore = isMore;
    }
}
