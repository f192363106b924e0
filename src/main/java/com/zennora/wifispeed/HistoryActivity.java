/*
 * Lists stored history records from the Room database and keeps them live. The constructor takes
 * the history DAO from the shared DatabaseHolder, initView sets up a linear RecyclerView whose row
 * layout comes from HistoryListSetup, then observes the DAO query with this activity as lifecycle
 * owner so each emitted list replaces the adapter's models. getViewBinding inflates the layout and
 * checks that every expected view exists.
 */
package com.zennora.wifispeed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;

import app.ui2.ClickRouter;

import com.easywifi.vpn.R;
import com.zennora.wifispeed.db.RoomDB;

import databinding.ActivityHistoryBinding;

import data.history.DatabaseHolder;
import data.history.HistoryDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    /**
     * Fixed at construction; every list update comes through its observeAll stream.
     */
    private HistoryDao dao;

    /**
     * Runs when the activity object is created, before onCreate, so the database value is obtained
     * then rather than when the screen appears.
     */
    public HistoryActivity() {
        DatabaseHolder databaseHolder = DatabaseHolder.instance;
        this.dao = ((RoomDB) DatabaseHolder.database.getValue()).historyDao();
    }

    @Override
    public void initView() {
        // Any failure while wiring the list is printed and swallowed, leaving the screen without
        // rows instead of crashing.
        try {
            ((ActivityHistoryBinding) getMBinding()).backIcon.setOnClickListener(new ClickRouter(this, 1));
            RecyclerView recyclerView = ((ActivityHistoryBinding) getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            RecyclerUtilsKt.linear(recyclerView);
            // Registers the HistoryBean row type before observation starts, so the first emitted
            // list already has a layout.
            RecyclerUtilsKt.setup(recyclerView, HistoryListSetup.INSTANCE);
            HistoryActivity activity = this;
            // With this activity as owner, updates follow its lifecycle; each emission goes to
            // updateList$lambda$1.
            this.dao.observeAll().observe(this, list -> updateList$lambda$1(activity, list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public ActivityHistoryBinding getViewBinding() {
        // Seven child views are checked in order and i tracks the current one, so the exception
        // names the first missing; only the root, backIcon and recyclerView go into the binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        int i = R.id.backIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.bg;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                i = R.id.downMbps;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView3 != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.time;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = R.id.type;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView2 != null) {
                                i = R.id.upMbps;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                if (imageView4 != null) {
                                    return new ActivityHistoryBinding((ConstraintLayout) inflate, imageView, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Static back handler; finishOnBack rejects a null activity before finishing it.
     */
    public static void onBackClick(HistoryActivity historyActivity, View view) {
        finishOnBack(historyActivity, view);
    }

    private static final void finishOnBack(HistoryActivity historyActivity, View view) {
        Intrinsics.checkNotNullParameter(historyActivity, "this$0");
        historyActivity.finish();
    }

    /**
     * A null emission is skipped and keeps the rows already shown, while an empty list clears
     * them.
     */
    private static final void updateList$lambda$1(HistoryActivity historyActivity, List list) {
        Intrinsics.checkNotNullParameter(historyActivity, "this$0");
        if (list != null) {
            RecyclerView recyclerView = ((ActivityHistoryBinding) historyActivity.getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            RecyclerUtilsKt.setModels(recyclerView, list);
        }
    }
}
