package net;

import java.io.InputStream;
import java.net.URI;

/** Shell ping helpers named by app/ui/result/PacketLossUpdater (which nothing calls). */
public final class NetTools {
    public static String hostFromUrl(String url) {
        try {
            return new URI(url).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    public static String pingCommand(String host) {
        // -c 4 sends four echo requests and then exits, so the output stream ends and runCommand
        // can return.
        return "ping -c 4 " + host;
    }

    /** Runs a command and gives its standard output, or null when it cannot run. */
    public static String runCommand(String command) {
        // Splits on single spaces with no quoting, so an argument containing a space is broken
        // apart.
        try (InputStream in = Runtime.getRuntime().exec(command.split(" ")).getInputStream()) {
            return new String(in.readAllBytes());
        } catch (Exception e) {
            return null;
        }
    }
}
