/*
 * Forwards accessibility touch-exploration state changes to a static SearchBar callback; the
 * target must be a SearchBar.
 */
package app.ui;

import com.google.android.material.search.SearchBar;

import accessibility.TouchExplorationCallback;

public final class TouchExplorationListener implements TouchExplorationCallback {
    public final Object target;

    public TouchExplorationListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onTouchExplorationStateChanged (boolean z) {
        SearchBar.a((SearchBar)target,z);
    }
}
