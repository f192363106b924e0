/*
 * Singleton two-argument function that maps any VpnServerInfo at any position to the
 * item_vpn_layout layout id, so every server row uses that layout. The position is unboxed but not
 * used, and a null item fails the not-null check.
 */
package com.zennora.easyvpn.server;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.strongswan.android.bean.VpnServerInfo;

import kotlin.jvm.internal.Intrinsics;

import com.easywifi.vpn.R;

public final class VpnItemTypeSelector extends Lambda implements Function2 {
    public static final VpnItemTypeSelector INSTANCE = new VpnItemTypeSelector();

    public VpnItemTypeSelector() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        VpnServerInfo vpnBeanItem = (VpnServerInfo) obj;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(vpnBeanItem, "$this$addType");
        return Integer.valueOf(R.layout.item_vpn_layout);
    }
}
