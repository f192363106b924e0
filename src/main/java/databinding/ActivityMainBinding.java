/*
 * Binds activity_main: bind casts the inflated root to DrawerLayout and fetches fourteen child
 * views by id through Bindings.req. It hands them to the constructor, and the root is passed
 * twice, as rootView and as drawerLayout. inflate inflates the layout with no parent and then
 * calls bind. The class is the one binding here not declared final.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.easywifi.vpn.R;

import static databinding.Bindings.req;

/** View binding of layout/activity_main.xml; fragment_vpn.xml holds the same views (FragmentVpnBinding). */
public class ActivityMainBinding implements ViewBinding {
    public final androidx.drawerlayout.widget.DrawerLayout rootView;
    public final RelativeLayout changeLayout;
    public final ImageView disImage;
    /**
     * This field holds the same object as rootView, because bind passes the root for both.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final ImageView ic;
    public final RelativeLayout linkDisLayout;
    public final LinearLayout linkSuccessLayout;
    public final TextView linkTime;
    public final ImageView menu;
    public final com.zennora.ad_model.view.AdNativeView nativeView;
    public final LinearLayout noConnect;
    public final RelativeLayout policyLayout;
    public final ImageView start;
    public final TextView tvDis;
    public final TextView tvLimited;
    public final TextView tvName;

    /**
     * The sixteen parameters are positional and several share a type, so swapping two TextView or
     * ImageView arguments compiles but wires the wrong views.
     */
    public ActivityMainBinding(androidx.drawerlayout.widget.DrawerLayout rootView, RelativeLayout changeLayout, ImageView disImage, androidx.drawerlayout.widget.DrawerLayout drawerLayout, ImageView ic, RelativeLayout linkDisLayout, LinearLayout linkSuccessLayout, TextView linkTime, ImageView menu, com.zennora.ad_model.view.AdNativeView nativeView, LinearLayout noConnect, RelativeLayout policyLayout, ImageView start, TextView tvDis, TextView tvLimited, TextView tvName) {
        this.rootView = rootView;
        this.changeLayout = changeLayout;
        this.disImage = disImage;
        this.drawerLayout = drawerLayout;
        this.ic = ic;
        this.linkDisLayout = linkDisLayout;
        this.linkSuccessLayout = linkSuccessLayout;
        this.linkTime = linkTime;
        this.menu = menu;
        this.nativeView = nativeView;
        this.noConnect = noConnect;
        this.policyLayout = policyLayout;
        this.start = start;
        this.tvDis = tvDis;
        this.tvLimited = tvLimited;
        this.tvName = tvName;
    }

    @Override
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View root) {
        // Each req result goes to the parameter at its position, so the id order here must follow
        // the constructor's parameters; tvDis, tvLimited and tvName come last.
        return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) root, req(root, R.id.changeLayout), req(root, R.id.disImage), (androidx.drawerlayout.widget.DrawerLayout) root, req(root, R.id.ic), req(root, R.id.linkDisLayout), req(root, R.id.linkSuccessLayout), req(root, R.id.linkTime), req(root, R.id.menu), req(root, R.id.nativeView), req(root, R.id.noConnect), req(root, R.id.policyLayout), req(root, R.id.start), req(root, R.id.tvDis), req(root, R.id.tvLimited), req(root, R.id.tvName));
    }
}
