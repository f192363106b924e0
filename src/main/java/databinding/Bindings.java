package databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The lookup the Java bindings share. */
final class Bindings {
    private Bindings() {
    }

    /** The view with this id under root; a missing one fails with its resource name. */
    static <V extends View> V req(View root, int id) {
        V v = ViewBindings.findChildViewById(root, id);
        // Failing here names the id at bind time, not later as a bare null dereference in a
        // screen.
        if (v == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        return v;
    }
}
