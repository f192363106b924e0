package com.zennora.wifispeed;

import app.ui.result.HistoryLayoutAdder;
import app.ui.result.HistoryLayoutNullAdder;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.wifispeed.bean.HistoryBean;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

/**
 * Singleton setup block for the list adapter's setup. It receives the BindingAdapter and the
 * RecyclerView, and registers the row layout for HistoryBean.
 */
public final class HistoryListSetup extends Lambda implements Function2 {
    public static final HistoryListSetup INSTANCE = new HistoryListSetup();

    public HistoryListSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter recyclerSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(recyclerSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // An interface type is registered through addInterfaceType. A concrete class goes straight
        // into typePool, keyed by HistoryBean.class.
        if (Modifier.isInterface(HistoryBean.class.getModifiers())) {
            recyclerSetup.addInterfaceType(HistoryBean.class, new HistoryLayoutAdder());
        } else {
            recyclerSetup.typePool.put(HistoryBean.class, new HistoryLayoutNullAdder());
        }
        return Unit.INSTANCE;
    }
}
