// Stand-in name for com.google.android.material.shape.MaterialShapeDrawable (material).
package shape;

public class ShapeBackground extends com.google.android.material.shape.MaterialShapeDrawable {
}
