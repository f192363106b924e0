/*
 * Loading popup built on XPopup's BasePopupView that inflates loading_layout and carries an int
 * type; the second constructor fills in the Kotlin default argument.
 */
package com.zennora.m_base.view;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.easywifi.vpn.R;

public final class PopLoading extends BasePopupView {

    private int type;

    public PopLoading(Context context, int i) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.type = i;
    }

    public PopLoading(Context context, int i, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 2 of the mask set means the type argument was omitted, so type becomes 1; for
        // example i2 = 2 gives type 1 whatever i is.
        this(context, (i2 & 2) != 0 ? 1 : i);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.loading_layout;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public final void setType(int i) {
        this.type = i;
    }
}
