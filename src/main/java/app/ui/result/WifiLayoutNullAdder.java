/*
 * Two-argument function that ignores both arguments and always returns the item_wifi_layout
 * resource id; the boxed-Integer invoke unboxes the index and calls the int overload.
 */
package app.ui.result;

import com.easywifi.vpn.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WifiLayoutNullAdder extends Lambda<Integer> implements Function2<Object, Integer, Integer> {

    public WifiLayoutNullAdder() {
        super(2);
    }

    public final Integer invoke(Object obj, int index) {
        return Integer.valueOf((int) R.layout.item_wifi_layout);
    }

    @Override
    public Integer invoke(Object obj, Integer num) {
        return invoke(obj, num.intValue());
    }
}
