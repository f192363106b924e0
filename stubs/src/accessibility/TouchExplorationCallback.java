// Stand-in name for android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener.
package accessibility;

public interface TouchExplorationCallback extends android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener {
}
