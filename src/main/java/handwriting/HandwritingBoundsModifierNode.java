/*
 * Layout modifier node that measures its child with constraints passed through Constraints.offset
 * by twice a horizontal and a vertical handwriting-bounds offset. It then reports a size reduced
 * by that same padding and hands the child and the two offsets to PlacementBlock for placement.
 * Intrinsic size queries go to static helpers on h_2. Pointer and focus handling come from
 * HandwritingNode.
 */
package handwriting;

import app.util.Constraints;

import com.google.android.material.datepicker.h_2;

import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import layout.IntrinsicMeasurable;

import app.ui2.PlacementBlock;

import ui.node.LayoutModifierNode;
import ui.node.IntrinsicMeasureScope;

import alignment.Alignment;

import functions.Function0;

public final class HandwritingBoundsModifierNode extends HandwritingNode implements LayoutModifierNode {
    @Override
    public final boolean sharesPointerInput() {
        return true;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return h_2.j(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return h_2.g(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return h_2.m(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return h_2.d(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The offsets are turned into whole pixels by the measure scope before any arithmetic, so
        // the padding below is in pixels.
        int verticalOffset = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.getHandwritingBoundsVerticalOffset());
        int horizontalOffset = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.getHandwritingBoundsHorizontalOffset());
        // One offset per side, so the total is doubled: an 8 px offset gives 16 px of horizontal
        // padding.
        int horizontalPadding = horizontalOffset * 2;
        int verticalPadding = verticalOffset * 2;
        Placeable placeable = measurable.measure(Constraints.offset(horizontalPadding, verticalPadding, constraints));
        // The padding is subtracted again so the reported size excludes the extra space: a child
        // measured 116 px high with 16 px vertical padding reports 100 px.
        int height = placeable.getHeight() - verticalPadding;
        int width = placeable.getWidth() - horizontalPadding;
        return measureScope.layout(width, height, Alignment.NONE, new PlacementBlock(placeable, horizontalOffset, verticalOffset, 1));
    }

    /**
     * The callback is stored by HandwritingNode as onHandwritingSlopExceeded.
     */
    public HandwritingBoundsModifierNode(Function0 function0) {
        super(function0);
    }
}
