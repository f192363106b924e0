package app.ui.result;

import binding.ResultPageBinding;

import com.zennora.wifispeed.ResultPageActivity;

import net.NetTools;

import kotlin.text.StringsKt;

/**
 * Shows the given value, then runs a ping and displays the loss figure parsed from its output.
 */
public final class PacketLossUpdater implements Runnable {
    public final ResultPageActivity activity;

    public final int value;

    public PacketLossUpdater(ResultPageActivity resultPageActivity, int value) {
        super();
        this.activity = resultPageActivity;
        this.value = value;
    }

    @Override
    public final void run() {
        var result = this.activity;
        var value = this.value;
        ((ResultPageBinding) result.getMBinding())
                .valueText.setText(String.valueOf(value));
        var textView = ((ResultPageBinding)
                result.getMBinding()).packetLossText;
        // The ping runs on its own thread, so the UI thread this is posted to never waits for it; only
        // the loss figure is posted back.
        new Thread(() -> {
        var received = NetTools.hostFromUrl("https://myspace.com/");
        String str1 = null;
        if (received != null) {
            var str2 = NetTools.runCommand(NetTools.pingCommand(received));

            if (null != str2) {
                try {
                    // Loss figure sits between "received," and "packet" in the output
                    var str3 = str2.substring(str2.indexOf("received,"));
                    // Offset 9 is the length of "received,", so the slice begins right after that
                    // marker.
                    str1 = str3.substring(9, str3.indexOf("packet"));
                } catch (final Exception ignored) {
                    // A missing marker throws here and leaves str1 null.
                    ignored.printStackTrace();
                }
            }
        }

        {
            // str1 is null when the host, the output or the parse fails; the text is then cleared.
            var loss = str1;
            result.runOnUiThread(() -> textView.setText(loss == null ? null : StringsKt.replace(loss, "%", "", false)));
        }
        }).start();
    }
}
