/*
 * Drag edges; SwipeDragCallback branches on their ordinals 0 to 3, so the order matters.
 */
package app.swipeback;

public enum EdgeSide
{
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

   private EdgeSide() {
   }
}
