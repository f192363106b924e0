package com.zennora.easyvpn;

import ads.AdManager;

import bc.l_2;

import cc.i_2;

import com.zennora.ad_model.bean.AdConfig;

/**
 * Single-argument callback that passes a received AdConfig to the shared AdManager.
 */
public final class AdConfigAction extends i_2 implements l_2 {
    public static final AdConfigAction INSTANCE = new AdConfigAction();

    public AdConfigAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if anything other than an AdConfig is passed.
        AdConfig it = (AdConfig) obj;
        AdManager.instance.applyConfig(it);
        return qb.l_2.a;
    }
}
