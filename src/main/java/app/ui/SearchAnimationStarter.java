package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.List;

import easing.Interpolators;
import motion.AlphaListeners;
import motion.ExpandCollapseHelper;
import motion.HelperAnimatorListener;

public final class SearchAnimationStarter implements Runnable {
    public final com.google.android.material.search.SearchBarAnimationHelper behavior;
    public final SearchBar searchBar;
    public final View content;
    public final AppBarLayout appBar;
    public final boolean instant;


    public SearchAnimationStarter(com.google.android.material.search.SearchBarAnimationHelper behavior, SearchBar searchBar, View content, AppBarLayout appBar, boolean instant) {
        this.behavior = behavior;
        this.searchBar = searchBar;
        this.content = content;
        this.appBar = appBar;
        this.instant = instant;
    }

    @Override
    public final void run() {
        // Fade out the search bar's children, then expand into the content view
        AnimatorSet set = new AnimatorSet();
        List<View> list = behavior.getFadeOutChildren(searchBar);
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        animator.addUpdateListener(AlphaListeners.forViews(list));
        animator.addUpdateListener(new ClearAlphaListener(content));
        animator.setDuration(75L);
        animator.setInterpolator(Interpolators.FADE);
        ExpandCollapseHelper helper = behavior.getExpandCollapseAnimationHelper(searchBar, content, appBar);
        helper.duration = 300L;
        SearchBarHideListener hideListener = new SearchBarHideListener(behavior, searchBar);
        helper.listeners.add(hideListener);
        // The helper's listeners include the hide listener, which hides the search bar when the
        // expand starts and clears expanding when it ends.
        Animator expandAnimator = helper.createAnimator(true);
        expandAnimator.addListener(new HelperAnimatorListener(helper));
        helper.addListeners(expandAnimator, helper.listeners);
        set.playSequentially(animator, expandAnimator);
        // The listener that clears the running animator is added before the expand listeners, so it
        // runs first at the end.
        set.addListener(new ResetBehaviorListener(behavior));
        Iterator iterator = behavior.expandAnimationListeners.iterator();
        while (iterator.hasNext()) {
            set.addListener((AnimatorListenerAdapter) iterator.next());
        }
        // With instant set, the whole set is given zero duration, so both steps finish at once but
        // the listeners still fire.
        if (instant) {
            set.setDuration(0L);
        }
        set.start();
        // Stores the running set as the running animator, and ResetBehaviorListener nulls it again at the
        // end.
        behavior.runningExpandOrCollapseAnimator = set;
    }
}
