// Stand-in for a Google Mobile Services measurement flag holder (R8 name f7.r1_2).
package f7;

public class r1_2 { }
