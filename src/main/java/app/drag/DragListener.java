/*
 * Callback contract for drag updates, carrying rotation and pointer position, then release.
 */
package app.drag;

public interface DragListener {
    void onDragChange(int dragRotaY, float eventX, float eventY);

    void onRelease();
}
