/*
 * Listener for the collapse animation that stops the bar's on-load animation at start, then shows
 * the bar and resets the helper's collapsing flag at end.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;

public final class SearchBarShowListener extends AnimatorListenerAdapter {
    public final com.google.android.material.search.SearchBarAnimationHelper behavior;
    public final SearchBar searchBar;


    public SearchBarShowListener(com.google.android.material.search.SearchBarAnimationHelper behavior, SearchBar searchBar) {
        super();
        this.behavior = behavior;
        this.searchBar = searchBar;
    }

    /**
     * The bar becomes VISIBLE (0) only at the end, and only then is collapsing cleared.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        searchBar.setVisibility(View.VISIBLE);
        behavior.collapsing = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Stopped at start so the load animation does not keep running while the bar is still
        // hidden under the collapse.
        searchBar.stopOnLoadAnimation();
    }
}
