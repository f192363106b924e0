/*
 * Binds activity_success: bind casts the inflated root to LinearLayout and fetches ten child views
 * by id through Bindings.req, passing them to the constructor in field order. inflate inflates the
 * layout with no parent and then binds it. Five of the children are TextViews and are passed by
 * position alone.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.easywifi.vpn.R;

import static databinding.Bindings.req;

/** View binding of layout/activity_success.xml. */
public final class ActivitySuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final RelativeLayout changeLayout;
    public final ImageView ic;
    public final TextView tvName;
    public final TextView tvLimited;
    public final TextView serverName;
    public final TextView tvIp;
    public final TextView tvSpeed;
    public final TextView updateLinkTime;
    public final com.zennora.ad_model.view.AdNativeView nativeView;

    /**
     * tvName, tvLimited, serverName, tvIp, tvSpeed and updateLinkTime are all TextViews, so
     * swapping two of them compiles without error but shows text in the wrong view.
     */
    public ActivitySuccessBinding(LinearLayout rootView, ImageView back, RelativeLayout changeLayout, ImageView ic, TextView tvName, TextView tvLimited, TextView serverName, TextView tvIp, TextView tvSpeed, TextView updateLinkTime, com.zennora.ad_model.view.AdNativeView nativeView) {
        this.rootView = rootView;
        this.back = back;
        this.changeLayout = changeLayout;
        this.ic = ic;
        this.tvName = tvName;
        this.tvLimited = tvLimited;
        this.serverName = serverName;
        this.tvIp = tvIp;
        this.tvSpeed = tvSpeed;
        this.updateLinkTime = updateLinkTime;
        this.nativeView = nativeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySuccessBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_success, null, false));
    }

    public static ActivitySuccessBinding bind(View root) {
        // This order must match the constructor exactly, with changeLayout and ic before the texts
        // and nativeView last.
        return new ActivitySuccessBinding((LinearLayout) root, req(root, R.id.back), req(root, R.id.changeLayout), req(root, R.id.ic), req(root, R.id.tvName), req(root, R.id.tvLimited), req(root, R.id.serverName), req(root, R.id.tvIp), req(root, R.id.tvSpeed), req(root, R.id.updateLinkTime), req(root, R.id.nativeView));
    }
}
