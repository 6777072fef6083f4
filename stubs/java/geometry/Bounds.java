package geometry;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** A rectangle by its edges. */
public final class Bounds {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() { return left; }
    public float getTop() { return top; }
    public float getRight() { return right; }
    public float getBottom() { return bottom; }
    public float getLeftEdge() { return left; }
    public float getTopEdge() { return top; }
    public float getRightEdge() { return right; }
    public float getBottomEdge() { return bottom; }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public boolean overlaps(Bounds other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** The centre as a PackedOffset. */
    public long getCenter_F1C5BW0() {
        return PackedOffset.pack((left + right) / 2f, (top + bottom) / 2f);
    }
}
