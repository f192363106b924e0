// Stand-in for a Google Mobile Services measurement flag supplier interface (R8 name f7.q1_2).
package f7;

public interface q1_2 {
    Object zza_4();
}
