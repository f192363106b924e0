package com.zennora.wifispeed;

import function.Function1;

import lambda.Lambda;

import com.zennora.ad_model.bean.AdConfig;

import ads.AdManager;

import unit.Unit;

/**
 * Callback that stores a received ad configuration in the shared AdManager.
 */
public final class AdConfigLoader extends Lambda implements Function1 {
    public static final AdConfigLoader instance = new AdConfigLoader();

    public AdConfigLoader() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AdConfig config = (AdConfig) value;
        // This replaces whatever configuration was set before; the last call wins.
        AdManager.instance.setConfig(config);
        return Unit.INSTANCE;
    }
}
