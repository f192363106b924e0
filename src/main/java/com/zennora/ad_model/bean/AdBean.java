/*
 * Immutable holder for a map from string keys to Positions; the constructor rejects a null map,
 * and the getter returns that same map instance.
 */
package com.zennora.ad_model.bean;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AdBean {
    private final Map<String, Positions> pos;
    
    public AdBean(Map<String, Positions> pos) {
        Intrinsics.checkNotNullParameter(pos, "pos");
        this.pos = pos;
    }

    public final Map<String, Positions> getPos() {
        return pos;
    }
}
