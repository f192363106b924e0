/*
 * Holds one int id constant; the private constructor stops instances being made.
 */
package app.vpn;

public final class ColorIds {

    public static final int gren = 2131034245;

    private ColorIds() {
    }
}
