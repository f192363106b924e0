/*
 * Singleton one-argument function that passes an AdConfig to AdManager.applyConfig and returns
 * Unit, so it can be handed to any Kotlin callback that takes an AdConfig.
 */
package com.zennora.easyvpn;

import ads.config.AdManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.zennora.ad_model.bean.AdConfig;

public final class AdConfigAction extends Lambda<kotlin.Unit> implements Function1<AdConfig, kotlin.Unit> {
    public static final AdConfigAction INSTANCE = new AdConfigAction();

    public AdConfigAction() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(AdConfig obj) {
        AdConfig it = (AdConfig) obj;
        AdManager.applyConfig(it);
        return kotlin.Unit.INSTANCE;
    }
}
