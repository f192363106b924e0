// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) com.google.android.material.search.SearchBarAnimationHelper,
// with the members app.ui's helpers use.
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import motion.ExpandCollapseHelper;

public class SearchBarAnimationHelper {
    public final Set<AnimatorListenerAdapter> expandAnimationListeners = new LinkedHashSet<>();
    public boolean expanding;
    public boolean collapsing;
    public Animator runningExpandOrCollapseAnimator;

    /** The search bar's children that fade out. */
    public List<View> getFadeOutChildren(SearchBar bar) {
        List<View> views = new ArrayList<>();
        for (int n = 0; n < bar.getChildCount(); n++) views.add(bar.getChildAt(n));
        return views;
    }

    public ExpandCollapseHelper getExpandCollapseAnimationHelper(SearchBar bar, View content, AppBarLayout appBar) {
        return new ExpandCollapseHelper(bar, content);
    }
}
