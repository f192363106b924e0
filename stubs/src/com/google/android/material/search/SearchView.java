// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) com.google.android.material.search.SearchView,
// with the R8 click-lambda bodies its helpers call: b = back (hide), c = clear the text.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {
    public final EditText editText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText);
    }

    public static void b(SearchView view, View clicked) {
        view.hide();
    }

    public static void c(SearchView view, View clicked) {
        view.clearText();
    }

    /**
     * This hides at once, without material's animation or state listeners.
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void clearText() {
        editText.setText("");
    }
}
