package com.zennora.wifispeed;

import function.Function1;

import lambda.Lambda;

import com.zennora.ad_model.bean.AdConfig;

import ads.AdManager;

import unit.Unit;

/**
 * Callback that stores a received ad configuration in the shared AdManager.
 */
public final class AdConfigHandler extends Lambda implements Function1 {
    public static final AdConfigHandler instance = new AdConfigHandler();

    public AdConfigHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AdConfig config = (AdConfig) value;
        // This overwrites any earlier configuration; it does the same thing as AdConfigLoader.
        AdManager.instance.setConfig(config);
        return Unit.INSTANCE;
    }
}
