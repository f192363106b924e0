/*
 * Listener for the search bar's expand animation: hides the bar as soon as the animation starts
 * and clears the helper's expanding flag when it ends.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;

public final class SearchBarHideListener extends AnimatorListenerAdapter {
    public final com.google.android.material.search.SearchBarAnimationHelper behavior;
    public final SearchBar searchBar;


    public SearchBarHideListener(com.google.android.material.search.SearchBarAnimationHelper behavior, SearchBar searchBar) {
        super();
        this.behavior = behavior;
        this.searchBar = searchBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        behavior.expanding = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so surrounding views do not
        // jump while content expands.
        searchBar.setVisibility(View.INVISIBLE);
    }
}
