/*
 * Value object for one colored arc: a fixed value and color, plus start and sweep angles that
 * callers set after construction. Equality, hashing and the text form all use these four fields.
 */
package app.animation;

public final class ArcSegment {
    public final int color;
    public float startAngle;
    public float sweepAngle;
    public final float value;

    public ArcSegment(float f, int i) {
        this.color = i;
        this.value = f;
        // Angles start at -90 with zero sweep until a caller sets them.
        this.startAngle = -90.0f;
        this.sweepAngle = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcSegment)) {
            return false;
        }
        ArcSegment arcSegment = (ArcSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.color == arcSegment.color && Float.compare(this.value, arcSegment.value) == 0 && Float.compare(this.startAngle, arcSegment.startAngle) == 0 && Float.compare(this.sweepAngle, arcSegment.sweepAngle) == 0;
    }

    public final int getColor() {
        return this.color;
    }

    public final float getStartAngle() {
        return this.startAngle;
    }

    public final float getSweepAngle() {
        return this.sweepAngle;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so setting either angle changes the hash of an
        // existing segment.
        return Float.hashCode(this.sweepAngle) + (((this.color * 31 + Float.hashCode(this.value)) * 31 + Float.hashCode(this.startAngle)) * 31);
    }

    public final void setStartAngle(float f) {
        this.startAngle = f;
    }

    public final void setSweepAngle(float f) {
        this.sweepAngle = f;
    }

    @Override
    public final String toString() {
        // A fresh ArcSegment(2.0f, 1) prints Arc(color=1, value=2.0, startAngle=-90.0,
        // sweepAngle=0.0).
        StringBuilder stringBuilder = new StringBuilder("Arc(color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", startAngle=");
        stringBuilder.append(this.startAngle);
        stringBuilder.append(", sweepAngle=");
        stringBuilder.append(this.sweepAngle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
