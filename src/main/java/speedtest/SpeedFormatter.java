package speedtest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Splits a rate in bytes per second into {number, unit}, the unit stepping up every 1024. */
public final class SpeedFormatter {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    public static String[] splitSpeed(long bytesPerSecond) {
        double value = bytesPerSecond;
        int unit = 0;
        // Stops at GB/s, so larger rates keep a number above 1024. For example 1536 gives 1.5
        // KB/s.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the dot as the decimal separator on every device.
        return new String[] {new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value), UNITS[unit]};
    }
}
