/*
 * Modes for choosing the drag edge; VERTICAL and HORIZONTAL let SwipeDragCallback pick it from the
 * drag direction.
 */
package app.swipeback;

public enum SwipeTrackMode
{
    EDGE, VERTICAL, HORIZONTAL;

    SwipeTrackMode() {
    }
}
