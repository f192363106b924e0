/*
 * Runnable that shows a speed value and unit pair on the result page and derives a range label
 * from the value; an array without exactly two entries shows placeholders instead.
 */
package app.ui.result;

import binding.ResultPageBinding;

import com.zennora.wifispeed.ResultPageActivity;

import kotlin.text.StringsKt;

public final class SpeedTextUpdater implements Runnable {
    public final String[] strings;

    public final ResultPageActivity activity;

    public SpeedTextUpdater(String[] strArr, ResultPageActivity resultPageActivity) {
        super();
        this.strings = strArr;
        this.activity = resultPageActivity;
    }

    @Override
    public final void run() {
        String[] strs = this.strings;
        ResultPageActivity speedTest = this.activity;
        // Only a two-element array counts as value and unit; any other length, including empty,
        // sets "--" and "B/s" and leaves rangeText as it was.
        if (strs.length == 2) {
            ((ResultPageBinding) speedTest.getMBinding()).speedText.setText(strs[0]);
            ((ResultPageBinding) speedTest.getMBinding())
                    .speedUnitText.setText(strs[1]);
            // Example: {"12.7", "MB/S"} parses to 12.7, is truncated to 12, and gives "12MB~24MB"
            // because "/S" is removed case-sensitively; an unparsable value is only logged, and
            // rangeText keeps its old text.
            try {
                int d2 = (int) Float.parseFloat(StringsKt.trim(strs[0].toString())
                        .toString());
                // Range from the measured value up to twice that value
                ((ResultPageBinding) speedTest.getMBinding())
                        .rangeText.setText(d2 + StringsKt.replace(strs[1],
                                "/S", "", false) + "~" + (d2 * 2)
                                + StringsKt.replace(strs[1], "/S", "", false));
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        } else {
            ((ResultPageBinding) speedTest.getMBinding()).speedText.setText("--");
            ((ResultPageBinding) speedTest.getMBinding()).speedUnitText.setText("B/s");
        }

    }
}
