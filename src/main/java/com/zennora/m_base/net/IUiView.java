/*
 * A LifecycleOwner that can also show and dismiss a loading indicator.
 */
package com.zennora.m_base.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface IUiView extends LifecycleOwner {
    void dismissLoading();

    @Override
    Lifecycle getLifecycle();

    void showLoading();
}
