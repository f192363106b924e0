/*
 * Holds the views of the web-view screen layout: a LinearLayout root with a back button, a
 * RelativeLayout and a WebView. inflate turns the layout resource into views and passes the root
 * to bind, which looks each child up by id and hands all of them to the constructor. getRoot gives
 * back that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easywifi.vpn.R;

/** View binding of layout activity_web_view (WebViewActivity). */
public final class ActivityWebViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout btnBack;
    public final RelativeLayout layout;
    public final WebView webview;

    public ActivityWebViewBinding(LinearLayout rootView, RelativeLayout btnBack, RelativeLayout layout, WebView webview) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layout = layout;
        this.webview = webview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.activity_web_view, parent, attach));
    }

    public static ActivityWebViewBinding bind(View root) {
        // The cast needs the layout's root to be a LinearLayout. Each child is found by its id
        // anywhere under root.
        return new ActivityWebViewBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.btn_back),
                ViewBindings.findChildViewById(root, R.id.layout), ViewBindings.findChildViewById(root, R.id.webview));
    }
}
