// Stand-in for Facebook SDK com.facebook.FacebookSdk (R8 name f4.n_2): its loggingBehaviors set.
package f4;

public final class n_2 {
    /**
     * Empty here; FacebookSdk's set starts with DEVELOPER_ERRORS.
     */
    public static final java.util.HashSet<f0_2> a = new java.util.HashSet<>();
}
