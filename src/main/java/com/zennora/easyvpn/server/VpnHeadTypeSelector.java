package com.zennora.easyvpn.server;

import bc.p_2;

import cc.i_2;

import org.strongswan.android.bean.VpnListHead;

import v6.lp;

import vpnres.VpnLayoutRes;

/**
 * Maps every VpnListHead to the head layout regardless of position.
 */
public final class VpnHeadTypeSelector extends i_2 implements p_2 {
    public static final VpnHeadTypeSelector INSTANCE = new VpnHeadTypeSelector();

    public VpnHeadTypeSelector() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        VpnListHead it = (VpnListHead) obj;
        ((Number) position).intValue();
        lp.k(it, "$this$addType");
        return Integer.valueOf(VpnLayoutRes.head_layout);
    }
}
