/*
 * Holds the two control points and the end vertex of one cubic curve segment.
 */
package app.model;

import android.graphics.PointF;

public final class CubicCurveData {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Allocates three fresh points at the origin; the fields are final, so callers change the
     * points in place.
     */
    public CubicCurveData() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public final PointF getControlPoint1() {
        return this.controlPoint1;
    }

    public final PointF getControlPoint2() {
        return this.controlPoint2;
    }

    public final PointF getVertex() {
        return this.vertex;
    }

    /**
     * Stores the given points without copying, so the caller's later changes show through.
     */
    public CubicCurveData(PointF pointF, PointF pointF2, PointF pointF3) {
        this.controlPoint1 = pointF;
        this.controlPoint2 = pointF2;
        this.vertex = pointF3;
    }
}
