/*
 * Runnable that writes one int, formatted by a caller-supplied DecimalFormat, into the result
 * page's formattedText view; the activity, format and value are fixed in the constructor.
 */
package app.ui.result;

import binding.ResultPageBinding;

import com.zennora.wifispeed.ResultPageActivity;

import java.text.DecimalFormat;

public final class ReceivedCountUpdater implements Runnable {
    public final ResultPageActivity activity;

    public final DecimalFormat format;

    public final int value;

    public ReceivedCountUpdater(ResultPageActivity resultPageActivity, DecimalFormat decimalFormat, int value) {
        super();
        this.activity = resultPageActivity;
        this.format = decimalFormat;
        this.value = value;
    }

    @Override
    public final void run() {
        // Nothing is cached between runs: each run fetches the binding again through getMBinding
        // and overwrites the view's text.
        var result = this.activity;
        var decimalFormat = this.format;
        var value = this.value;
        ((ResultPageBinding) result.getMBinding())
                .formattedText.setText(String.valueOf(decimalFormat.format(value)));
    }
}
