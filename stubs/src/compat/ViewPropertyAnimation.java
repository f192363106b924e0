// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat as ViewCompat keys it by view.
package compat;

/**
 * Empty here, unlike ViewPropertyAnimatorCompat, which has animation methods.
 */
public class ViewPropertyAnimation {
}
