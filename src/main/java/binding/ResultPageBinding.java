package binding;

import android.widget.TextView;

/**
 * The result-page binding variant named by the app/ui/result updaters, which nothing calls: the app's
 * ResultPageBinding plus the text views those updaters write. No layout has them, so nothing builds one.
 */
public class ResultPageBinding extends databinding.ResultPageBinding {
    public TextView valueText, packetLossText, formattedText, speedText, speedUnitText, rangeText, secondSpeedText, secondSpeedUnitText;

    /**
     * The only constructor is private, and every view passed to the parent is null.
     */
    private ResultPageBinding() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
