/*
 * Runnable that copies a value and unit pair into the result page's second speed views, and falls
 * back to "--" and "B/s" when the array does not hold exactly two entries.
 */
package app.ui.result;

import binding.ResultPageBinding;

import com.zennora.wifispeed.ResultPageActivity;

public final class SpeedUnitUpdater implements Runnable {
    public final String[] strings;

    public final ResultPageActivity activity;

    public SpeedUnitUpdater(String[] strArr, ResultPageActivity resultPageActivity) {
        super();
        this.strings = strArr;
        this.activity = resultPageActivity;
    }

    @Override
    public final void run() {
        var strings = this.strings;
        var activity = this.activity;
        // No range label is derived here, unlike for the first speed views; each run rewrites both
        // views, so a later run replaces an earlier one's text.
        if (strings.length == 2) {
            ((ResultPageBinding) activity.getMBinding())
                    .secondSpeedText.setText(strings[0]);
            ((ResultPageBinding) activity.getMBinding())
                    .secondSpeedUnitText.setText(strings[1]);
        } else {
            ((ResultPageBinding) activity.getMBinding())
                    .secondSpeedText.setText("--");
            ((ResultPageBinding) activity.getMBinding())
                    .secondSpeedUnitText.setText("B/s");
        }

    }
}
