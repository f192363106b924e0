/*
 * Empty abstract ViewModel base that adds no members of its own.
 */
package com.zennora.m_base.net;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
