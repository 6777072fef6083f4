/*
 * Holds graphics layer transform settings, starting at unit scale with no translation or rotation
 * and a camera distance of 8.
 */
package ui.node;

public final class LayerParams {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float rotationX = 0.0f;
    public float rotationY = 0.0f;
    public float rotationZ = 0.0f;
    // TransformOrigin.Center, packed: pivot fractions 0.5 and 0.5.
    public long transformOrigin = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    public float cameraDistance = 8.0f;
}
