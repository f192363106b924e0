package com.zennora.easyvpn.server;

import bc.p_2;

import cc.i_2;

import org.strongswan.android.bean.VpnServerInfo;

import v6.lp;

import vpnres.VpnLayoutRes;

/**
 * Maps every VpnServerInfo item to the same row layout regardless of position.
 */
public final class VpnItemTypeSelector extends i_2 implements p_2 {
    public static final VpnItemTypeSelector INSTANCE = new VpnItemTypeSelector();

    public VpnItemTypeSelector() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        VpnServerInfo vpnBeanItem = (VpnServerInfo) obj;
        ((Number) position).intValue();
        lp.k(vpnBeanItem, "$this$addType");
        return Integer.valueOf(VpnLayoutRes.item_vpn_layout);
    }
}
