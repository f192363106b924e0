/*
 * Binds activity_server: bind casts the root to LinearLayout and fetches back and recyclerView by
 * id through Bindings.req. inflate inflates the layout with no parent and then binds it, so the
 * root element must be a LinearLayout or the cast fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.easywifi.vpn.R;

import static databinding.Bindings.req;

/** View binding of layout/activity_server.xml. */
public final class ActivityServerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityServerBinding(LinearLayout rootView, ImageView back, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityServerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_server, null, false));
    }

    public static ActivityServerBinding bind(View root) {
        // The arguments are in constructor order: the root first, then back, then recyclerView.
        return new ActivityServerBinding((LinearLayout) root, req(root, R.id.back), req(root, R.id.recyclerView));
    }
}
