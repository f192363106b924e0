/*
 * Handles clicks on the expand/collapse footer row of NearbyActivity's list. A click on a footer
 * row flips the footer's FoodBean flag, switches its arrow icon and resets the list to either all
 * of the activity's data or its first four items. It then appends the same footer model again, so
 * the toggle row always ends the list. It reads the activity's binding and shared data list, so
 * the activity must already be bound when a click arrives.
 */
package com.zennora.wifispeed;

import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.easywifi.vpn.R;
import com.zennora.wifispeed.bean.FoodBean;

import databinding.ActivityNearbyBinding;
import databinding.MoreFooterBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter;

public final class MoreFooterClickAction extends Lambda implements Function2 {
    /**
     * The owning screen, whose binding supplies the RecyclerView and whose data field is the full
     * list the footer expands to.
     */
    public final NearbyActivity activity;

    public MoreFooterClickAction(NearbyActivity nearbyActivity) {
        super(2);
        this.activity = nearbyActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        ((Number) position).intValue();
        // Throws at once if the view holder is null, before any binding or model access.
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        // Only footer rows react; clicks on other view types fall through and just return Unit.
        if (holder.getItemViewType() == R.layout.more_foot_layout) {
            MoreFooterBinding footerBinding = MoreFooterBinding.bind(holder.itemView);
            FoodBean foodBean = (FoodBean) holder.getModel();
            // Flips the flag first, so the branch below reads the new state: a collapsed footer
            // becomes expanded on this click.
            foodBean.setMore(!foodBean.isMore());
            if (foodBean.isMore()) {
                footerBinding.moreIcon.setImageResource(R.mipmap.icon_more_up);
                RecyclerView recyclerView = ((ActivityNearbyBinding) this.activity.getMBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
                // Expanded: every item in data is shown, so 10 items give 10 rows before the
                // footer is added back.
                RecyclerUtilsKt.setModels(recyclerView, this.activity.data);
            } else {
                footerBinding.moreIcon.setImageResource(R.mipmap.icon_more);
                RecyclerView recyclerView2 = ((ActivityNearbyBinding) this.activity.getMBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.recyclerView");
                // Collapsed: take keeps at most four items, so 10 items give 4 rows and 2 items
                // stay 2 rows.
                RecyclerUtilsKt.setModels(recyclerView2, CollectionsKt.take(this.activity.data, 4));
            }
            RecyclerView recyclerView3 = ((ActivityNearbyBinding) this.activity.getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "mBinding.recyclerView");
            // setModels replaced the whole list, which dropped the footer, so it is appended here
            // to stay the last row. With 10 items, that gives 11 rows expanded or 5 collapsed.
            RecyclerUtilsKt.getBindingAdapter(recyclerView3).getModels().add(foodBean);
            // The add above changes the model list directly without notifying the adapter, so a
            // full refresh is needed to show the footer row.
            RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
