/*
 * Gives the VPN-tab layout the binding type of ActivityMainBinding and adds nothing of its own.
 * Its constructor passes its sixteen views straight to the parent in the same order, so code
 * written against ActivityMainBinding works with either.
 */
package databinding;

import android.widget.*;
import androidx.drawerlayout.widget.DrawerLayout;
import com.zennora.ad_model.view.AdNativeView;

/** View binding of layout/fragment_vpn.xml, which holds the same views as activity_main.xml. VpnFragment builds it. */
public final class FragmentVpnBinding extends ActivityMainBinding {
    public FragmentVpnBinding(DrawerLayout rootView, RelativeLayout changeLayout, ImageView disImage, DrawerLayout drawerLayout, ImageView ic, RelativeLayout linkDisLayout, LinearLayout linkSuccessLayout, TextView linkTime, ImageView menu, AdNativeView nativeView, LinearLayout noConnect, RelativeLayout policyLayout, ImageView start, TextView tvDis, TextView tvLimited, TextView tvName) {
        // The parent takes the views by position. Swapping two of the same type, such as two of
        // the ImageViews or TextViews, would still compile but bind the wrong view.
        super(rootView, changeLayout, disImage, drawerLayout, ic, linkDisLayout, linkSuccessLayout, linkTime, menu, nativeView, noConnect, policyLayout, start, tvDis, tvLimited, tvName);
    }
}
