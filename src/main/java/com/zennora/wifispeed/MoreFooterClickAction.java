package com.zennora.wifispeed;

import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import function.Function2;

import lambda.Lambda;

import com.easywifi.vpn.R;
import com.zennora.wifispeed.bean.FoodBean;

import databinding.ActivityNearbyBinding;
import databinding.MoreFooterBinding;

import unit.Unit;

import collections.ListSlicer;

import checks.NullChecks;

import recycler.RecyclerSetup;

/**
 * Click handler for list items; only the "more" footer row reacts, toggling between the full list
 * and the first four entries.
 */
public final class MoreFooterClickAction extends Lambda implements Function2 {
    public final NearbyActivity activity;

    public MoreFooterClickAction(NearbyActivity nearbyActivity) {
        super(2);
        this.activity = nearbyActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        RecyclerSetup.Holder holder = (RecyclerSetup.Holder) receiver;
        ((Number) position).intValue();
        NullChecks.checkParameterNotNull(holder, "$this$onClick");
        // Clicks on any other row type fall through and change nothing.
        if (holder.getItemViewType() == R.layout.more_foot_layout) {
            MoreFooterBinding footerBinding = MoreFooterBinding.bind(holder.itemView);
            FoodBean foodBean = (FoodBean) holder.getModel();
            // The flag is flipped first, so the branch below shows the new state: true means
            // expanded.
            foodBean.setMore(!foodBean.isMore());
            if (foodBean.isMore()) {
                footerBinding.moreIcon.setImageResource(R.mipmap.icon_more_up);
                RecyclerView recyclerView = ((ActivityNearbyBinding) this.activity.getMBinding()).recyclerView;
                NullChecks.checkValueNotNull(recyclerView, "mBinding.recyclerView");
                m0_2.n(recyclerView, this.activity.data);
            } else {
                footerBinding.moreIcon.setImageResource(R.mipmap.icon_more);
                RecyclerView recyclerView2 = ((ActivityNearbyBinding) this.activity.getMBinding()).recyclerView;
                NullChecks.checkValueNotNull(recyclerView2, "mBinding.recyclerView");
                // Collapsed view shows at most four entries; with a list of 10 only items 0 to 3
                // stay, and a shorter list shows in full.
                m0_2.n(recyclerView2, ListSlicer.take(this.activity.data, 4));
            }
            RecyclerView recyclerView3 = ((ActivityNearbyBinding) this.activity.getMBinding()).recyclerView;
            NullChecks.checkValueNotNull(recyclerView3, "mBinding.recyclerView");
            // A full refresh is needed because the item count changes when toggling, so a
            // single-row update would leave the list out of step.
            m0_2.d(recyclerView3).notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
