// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) FadeThroughDrawable-like target of a 0..1 progress.
package motion;

public interface FadeTarget {
    void setProgress(float progress);
}
