/*
 * Holds a single int id constant; no instances can be created.
 */
package app.vpn;

public final class QuantityStringIds {

    public static final int retry_in = 2131689473;

    private QuantityStringIds() {
    }
}
