package com.zennora.easyvpn.server;

import bc.p_2;

import cc.i_2;

import qb.l_2;

/**
 * Two-argument callback that ignores its code and message and does nothing.
 */
public final class ServerEmptyPairAction extends i_2 implements p_2 {
    public static final ServerEmptyPairAction INSTANCE = new ServerEmptyPairAction();

    public ServerEmptyPairAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Integer code = (Integer) first;
        String message = (String) second;
        return l_2.a;
    }
}
