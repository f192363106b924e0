/*
 * Base fragment that inflates a ViewBinding, runs its init hooks once the view exists and calls
 * lazyLoad just once, when the fragment is both visible and its view is ready. Visibility comes
 * from setUserVisibleHint and view readiness from onViewCreated. Both flags are checked by
 * onResume and by setUserVisibleHint, because either event can happen last. isFirstLoad then
 * blocks any further lazyLoad call. A single loading popup is kept and reused as in the activity
 * base.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.zennora.m_base.net.IUiView;
import com.zennora.m_base.view.PopLoading;

import com.lxj.xpopup.core.PopupInfo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends androidx.viewbinding.ViewBinding> extends Fragment implements IUiView {

    public BasePopupView loadingPop;

    public boolean isFirstLoad = true;
    public boolean isViewCreated;
    public boolean isVisibleToUser;

    public T binding;

    public abstract androidx.viewbinding.ViewBinding createBinding(ViewGroup viewGroup);

    public abstract void initView();

    public abstract void initData();

    public abstract void lazyLoad();

    public final void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The subclass returns the base ViewBinding type, so it is cast to T here; the root of
        // that binding becomes the fragment's view.
        T createBinding = (T) createBinding(viewGroup);
        Intrinsics.checkNotNullParameter(createBinding, "<set-?>");
        this.binding = createBinding;
        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where visibility was set before the view existed. Clearing isFirstLoad
        // stops setUserVisibleHint from loading a second time.
        if (this.isVisibleToUser && isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Set before the hooks run, so a visibility change that arrives later can trigger
        // lazyLoad.
        this.isViewCreated = true;
        getArguments();
        initView();
        initData();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        this.isVisibleToUser = z;
        // Loads only when the view is ready and no load has happened yet. For example, a hint
        // arriving before onViewCreated only records visibility, and the load then waits for
        // onResume.
        if (z && this.isViewCreated && isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    @Override
    public final void showLoading() {
        Unit unit;
        BasePopupView basePopupView = this.loadingPop;
        if (basePopupView != null) {
            if (!basePopupView.isShow()) {
                basePopupView.show();
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A new popup is created only when none exists; it uses a default PopupInfo, unlike the
        // activity's configured one.
        if (unit == null) {
            requireContext();
            PopupInfo popupInfo = new PopupInfo();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            BasePopupView basePopupView2 = new PopLoading(requireContext, 0, 2, null);
            basePopupView2.popupInfo = popupInfo;
            this.loadingPop = basePopupView2.show();
        }
    }

    /**
     * Throws if called before onCreateView has stored the binding.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public final void dismissLoading() {
        BasePopupView basePopupView = this.loadingPop;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }

}
