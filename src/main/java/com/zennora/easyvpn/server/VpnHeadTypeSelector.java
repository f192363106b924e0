/*
 * Singleton two-argument function that maps any VpnListHead at any position to the head_layout
 * layout id, so every header row uses that layout. The position is unboxed but not used, and a
 * null header fails the not-null check.
 */
package com.zennora.easyvpn.server;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.strongswan.android.bean.VpnListHead;

import kotlin.jvm.internal.Intrinsics;

import com.easywifi.vpn.R;

public final class VpnHeadTypeSelector extends Lambda implements Function2 {
    public static final VpnHeadTypeSelector INSTANCE = new VpnHeadTypeSelector();

    public VpnHeadTypeSelector() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        VpnListHead it = (VpnListHead) obj;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(it, "$this$addType");
        return Integer.valueOf(R.layout.head_layout);
    }
}
