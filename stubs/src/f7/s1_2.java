// Stand-in for a Google Mobile Services measurement flag registry (R8 name f7.s1_2).
package f7;

public final class s1_2 {
    public static r1_2 b;
}
