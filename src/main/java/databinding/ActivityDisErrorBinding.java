/*
 * Binds activity_dis_error: bind casts the given root to ConstraintLayout and fetches back,
 * nativeView and reConnect by id through Bindings.req, then hands them to the constructor. inflate
 * inflates the layout with no parent and passes the result to bind, so a root of another type
 * fails at that cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.easywifi.vpn.R;

import static databinding.Bindings.req;

/** View binding of layout/activity_dis_error.xml. */
public final class ActivityDisErrorBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ImageView back;
    public final com.zennora.ad_model.view.AdNativeView nativeView;
    public final TextView reConnect;

    public ActivityDisErrorBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ImageView back, com.zennora.ad_model.view.AdNativeView nativeView, TextView reConnect) {
        this.rootView = rootView;
        this.back = back;
        this.nativeView = nativeView;
        this.reConnect = reConnect;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDisErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_dis_error, null, false));
    }

    public static ActivityDisErrorBinding bind(View root) {
        // The arguments follow the constructor's parameter order, which is the order the fields
        // are declared.
        return new ActivityDisErrorBinding((androidx.constraintlayout.widget.ConstraintLayout) root, req(root, R.id.back), req(root, R.id.nativeView), req(root, R.id.reConnect));
    }
}
