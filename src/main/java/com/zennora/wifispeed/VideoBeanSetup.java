/*
 * Registers how the list adapter lays out VideoBean items, as the configuration block passed to a
 * RecyclerView setup call. It chooses between two registration routes at run time by testing
 * whether VideoBean is an interface. It keeps no state, so one shared instance serves every list.
 */
package com.zennora.wifispeed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.zennora.wifispeed.bean.VideoBean;

import app.ui.result.VideoLayoutAdder;
import app.ui.result.VideoLayoutNullAdder;

import java.lang.reflect.Modifier;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter;

public final class VideoBeanSetup extends Lambda implements Function2 {
    public static final VideoBeanSetup instance = new VideoBeanSetup();

    public VideoBeanSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object view) {
        BindingAdapter recyclerSetup = (BindingAdapter) receiver;
        RecyclerView recyclerView = (RecyclerView) view;
        Intrinsics.checkNotNullParameter(recyclerSetup, "$this$setup");
        // The RecyclerView argument is checked for null but is not otherwise needed to register
        // the type.
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Interface types go through addInterfaceType with VideoLayoutAdder. Any concrete class is
        // put straight into the adapter's typePool with VideoLayoutNullAdder, keyed by
        // VideoBean.class, so a second setup replaces the earlier entry.
        if (Modifier.isInterface(VideoBean.class.getModifiers())) {
            recyclerSetup.addInterfaceType(VideoBean.class, new VideoLayoutAdder());
        } else {
            recyclerSetup.typePool.put(VideoBean.class, new VideoLayoutNullAdder());
        }
        return Unit.INSTANCE;
    }
}
