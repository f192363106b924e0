// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) target of a 0..1 animation progress.
package progress;

public interface ProgressTarget {
    void setProgress(float progress);
}
