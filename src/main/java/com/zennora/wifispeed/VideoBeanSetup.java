package com.zennora.wifispeed;

import androidx.recyclerview.widget.RecyclerView;

import function.Function2;

import lambda.Lambda;

import com.zennora.wifispeed.bean.VideoBean;

import app.ui.result.VideoLayoutAdder;
import app.ui.result.VideoLayoutNullAdder;

import java.lang.reflect.Modifier;

import unit.Unit;

import checks.NullChecks;

import recycler.RecyclerSetup;

/**
 * Registers the item layout for VideoBean rows when the list is set up.
 */
public final class VideoBeanSetup extends Lambda implements Function2 {
    public static final VideoBeanSetup instance = new VideoBeanSetup();

    public VideoBeanSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object view) {
        RecyclerSetup recyclerSetup = (RecyclerSetup) receiver;
        RecyclerView recyclerView = (RecyclerView) view;
        NullChecks.checkParameterNotNull(recyclerSetup, "$this$setup");
        NullChecks.checkParameterNotNull(recyclerView, "it");
        // An interface type is registered through addType; a concrete class is put straight into
        // the type pool with a different layout adder.
        if (Modifier.isInterface(VideoBean.class.getModifiers())) {
            recyclerSetup.addType(VideoBean.class, new VideoLayoutAdder());
        } else {
            recyclerSetup.typePool.put(VideoBean.class, new VideoLayoutNullAdder());
        }
        return Unit.INSTANCE;
    }
}
