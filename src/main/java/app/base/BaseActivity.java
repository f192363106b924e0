/*
 * Base screen that binds a ViewBinding, applies the app locale, registers itself in ActivityStack
 * and runs three subclass hooks in a fixed order. attachBaseContext applies the locale before
 * anything else runs. onCreate inflates the binding and sets the content view, then calls
 * initParams, initView and initData in that order. One loading popup is kept in loadingPop and
 * shared by showLoading, showVpnLoading and every dismiss method, so the screen shows at most one
 * popup from this class at a time.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.zennora.m_base.net.IUiView;
import com.zennora.m_base.view.PopLoading;

import java.util.Locale;
import java.util.Objects;

import com.lxj.xpopup.core.PopupInfo;

import kotlin.Unit;

import app.util.ActivityStack;
import app.util.LocaleProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<T extends androidx.viewbinding.ViewBinding> extends AppCompatActivity implements IUiView {

    private BasePopupView loadingPop;

    public T mBinding;

    public abstract T getViewBinding();

    @Override
    public void attachBaseContext(Context newBase) {
        // On N and later the locale is applied to a new configuration context, and that context
        // becomes the activity's base.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources resources = newBase.getResources();
            if (resources != null) {
                Configuration newConfig = resources.getConfiguration();
                newConfig.setLocale(LocaleProvider.getLocale());

                newBase = newBase.createConfigurationContext(newConfig);
            }
        } else {
            // Before N there is no per-context configuration, so the shared provider context's
            // resources are updated in place instead; this needs App.onCreate to have created the
            // provider first.
            LocaleProvider instance = LocaleProvider.INSTANCE;
            if (instance == null) {
                throw new IllegalStateException("You must be init MultiLanguageUtil first");
            }
            Locale newLocale = LocaleProvider.getLocale();
            Context context = instance.context;
            if (context != null) {
                Configuration conf = context.getResources().getConfiguration();
                conf.setLocale(newLocale);
                Resources res = instance.context.getResources();
                res.updateConfiguration(conf, res.getDisplayMetrics());
            }
        }
        super.attachBaseContext(newBase);
    }

    public final boolean isInMultiWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return isInMultiWindowMode();
        }
        return false;
    }

    public void initParams(Bundle bundle) {}

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setContentView and before the init hooks run, because
        // getMBinding throws while it is unset.
        setMBinding(getViewBinding());
        setContentView(getMBinding().getRoot());
        setToolColor(true);
        // 入栈
        ActivityStack instance = ActivityStack.Holder.INSTANCE;
        Objects.requireNonNull(instance);
        // Only activities that are still alive are pushed onto the shared stack.
        if (!(isDestroyed() || isFinishing())) {
            instance.activities.add(this);
        }
        // Intent extras may be null; subclasses receive them as they are.
        initParams(getIntent().getExtras());
        initView();
        initData();
    }

    public final void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public final void openActivityForResult(Class<?> cls, Bundle bundle, int i) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, i);
    }

    @Override
    public void showLoading() {
        Unit unit;
        // Reuses an existing popup and only re-shows it if it is hidden; a new popup is built only
        // when none exists yet.
        BasePopupView basePopupView = this.loadingPop;
        if (basePopupView != null) {
            if (!basePopupView.isShow()) {
                basePopupView.show();
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Boolean bool = Boolean.FALSE;
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.a = bool;
            popupInfo.b = bool;
            popupInfo.g = true;
            popupInfo.d = 22;
            BasePopupView basePopupView2 = new PopLoading(this, 0, 2, null);
            basePopupView2.popupInfo = popupInfo;
            this.loadingPop = basePopupView2.show();
        }
    }

    /**
     * Unlike showLoading, this always dismisses the current popup and replaces it with a new one
     * built with the given value, so later dismiss calls act on the replacement.
     */
    public final void showVpnLoading(int i) {
        BasePopupView basePopupView = this.loadingPop;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
        Boolean bool = Boolean.FALSE;
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.b = bool;
        popupInfo.a = Boolean.TRUE;
        popupInfo.g = true;
        popupInfo.d = 22;
        BasePopupView basePopupView2 = new PopLoading(this, i);
        basePopupView2.popupInfo = popupInfo;
        this.loadingPop = basePopupView2.show();
    }

    public final void toBack(View view) {
        // Result code 17 is what a caller started for a result receives when this screen is closed
        // through this method.
        setResult(17);
        finish();
    }

    public final void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public final void disVpnLoading() {
        BasePopupView basePopupView = this.loadingPop;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has set the binding.
     */
    public final T getMBinding() {
        T t = this.mBinding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public void dismissLoading() {
        BasePopupView basePopupView = this.loadingPop;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }

    public final void setMBinding(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.mBinding = t;
    }

    public final void setToolColor(boolean z) {
        ImmersionBar.with(this).statusBarDarkFont(z).init();
    }
}
