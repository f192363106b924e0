// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack) com.lxj.xpopup.core.BasePopupView: a full-screen
// layer over the activity's content that inflates getInnerLayoutId(), runs onCreate() once, and follows
// PopupInfo's back / outside-touch dismissal; its lifecycle is RESUMED while shown.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean shown;
    private final OnBackPressedCallback back = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.a)) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    public int getInnerLayoutId() {
        return 0;
    }

    public void onCreate() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Shows at once, with no animation and no shadow background, so popupInfo.c and popupInfo.d
     * have no effect; XPopup animates the popup in and dims the background by default.
     */
    public BasePopupView show() {
        if (shown) return this;
        Activity activity = activityOf(getContext());
        if (activity == null) return this;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        if (lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            removeAllViews();
            if (getInnerLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, true);
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            back.remove();
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(back);
        }
        back.setEnabled(true);
        shown = true;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return this;
    }

    public boolean isShow() {
        return shown;
    }

    /**
     * Removes the view at once; XPopup first runs a dismiss animation before taking the popup
     * away.
     */
    public void dismiss() {
        if (!shown) return;
        shown = false;
        back.setEnabled(false);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (popupInfo != null && popupInfo.g) lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        android.view.View content = getChildCount() > 0 ? getChildAt(0) : null;
        boolean outside = content == null || event.getX() < content.getLeft() || event.getX() > content.getRight()
                || event.getY() < content.getTop() || event.getY() > content.getBottom();
        if (event.getAction() == MotionEvent.ACTION_UP && outside && (popupInfo == null || !Boolean.FALSE.equals(popupInfo.b))) dismiss();
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) (context instanceof Activity ? context : null);
    }
}
