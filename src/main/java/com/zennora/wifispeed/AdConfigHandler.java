/*
 * Passes each AdConfig it is given to AdManager.applyConfig and returns Unit. It is shared through
 * its single static instance, so it works as a reusable config callback.
 */
package com.zennora.wifispeed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.zennora.ad_model.bean.AdConfig;

import ads.config.AdManager;

import kotlin.Unit;

public final class AdConfigHandler extends Lambda<Unit> implements Function1<AdConfig, Unit> {
    public static final AdConfigHandler instance = new AdConfigHandler();

    public AdConfigHandler() {
        // The argument to super declares that this lambda takes one parameter, which matches
        // Function1.
        super(1);
    }

    @Override
    public final Unit invoke(AdConfig value) {
        AdConfig config = (AdConfig) value;
        AdManager.applyConfig(config);
        return Unit.INSTANCE;
    }
}
