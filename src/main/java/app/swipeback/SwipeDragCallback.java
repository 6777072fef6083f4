/*
 * Drives a swipe-to-close gesture for a SwipeBackLayout through ViewDragHelper, reading and
 * writing the layout's drag fields directly. The clamp methods choose the drag edge and let the
 * view move only toward it once the scroll child cannot scroll further that way.
 * onViewPositionChanged records the offset and fades fadeView, and onViewReleased settles the view
 * fully out or back to 0. onViewDragStateChanged then finishes the hosting activity when motion
 * ends at full range.
 */
package app.swipeback;

import android.app.Activity;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.ui.common2.AppFlags;

import com.zensazo.smartcustoms.ui.activities.gooen_code.SwipeBackLayout;

public final class SwipeDragCallback extends ViewDragHelper.Callback {
      public final SwipeBackLayout swipeLayout;

      public SwipeDragCallback(SwipeBackLayout swipeLayout) {
         this.swipeLayout = swipeLayout;
      }

      @Override
      public final int clampViewPositionHorizontal(View child, int left, int dx) {
         SwipeBackLayout layout = this.swipeLayout;
         // In HORIZONTAL mode the edge follows the movement. A rightward move (left above 0) with
         // the child at its left limit picks LEFT, a leftward move at its right limit picks RIGHT,
         // and otherwise the previous edge is kept.
         if(layout.dragMode == SwipeTrackMode.HORIZONTAL) {
            View scrollChild = layout.scrollChild;
            if(!scrollChild.canScrollHorizontally(-1) && left > 0) {
               layout.dragEdge = EdgeSide.LEFT;
            } else if(!layout.scrollChild.canScrollHorizontally(1) && left < 0) {
               layout.dragEdge = EdgeSide.RIGHT;
            }
         }

         EdgeSide edge = layout.dragEdge;
         EdgeSide leftEdge = EdgeSide.LEFT;
         int clamped = 0;
         if(edge == leftEdge) {
            View scrollChild = layout.scrollChild;
            if(!scrollChild.canScrollHorizontally(-1) && left > 0) {
               clamped = layout.getPaddingLeft();
               // Example: with padding 0 and range 300, a left of 450 becomes 300 and a left of 40
               // stays 40.
               clamped = Math.min(Math.max(left, clamped), layout.horizontalDragRange);
               return clamped;
            }
         }

         if(layout.dragEdge == EdgeSide.RIGHT) {
            View scrollChild = layout.scrollChild;
            if(!scrollChild.canScrollHorizontally(1) && left < 0) {
               clamped = -layout.horizontalDragRange;
               int paddingLeft = layout.getPaddingLeft();
               // Mirror case: with range 300 and padding 0, a left of -450 becomes -300 and -40
               // stays -40.
               clamped = Math.min(Math.max(left, clamped), paddingLeft);
            }
         }

         // Any other case returns 0 and pins the view horizontally, for instance while the child
         // can still scroll or when the edge is TOP or BOTTOM.
         return clamped;
      }

      @Override
      public final int clampViewPositionVertical(View child, int top, int dy) {
         SwipeBackLayout layout = this.swipeLayout;
         // The vertical axis follows the same scheme: VERTICAL mode picks TOP or BOTTOM from the
         // sign of top, and movement is allowed only toward that edge, within padding and
         // verticalDragRange.
         if(layout.dragMode == SwipeTrackMode.VERTICAL) {
            View scrollChild = layout.scrollChild;
            if(!scrollChild.canScrollVertically(-1) && top > 0) {
               layout.dragEdge = EdgeSide.TOP;
            } else if(!layout.scrollChild.canScrollVertically(1) && top < 0) {
               layout.dragEdge = EdgeSide.BOTTOM;
            }
         }

         int clamped = 0;
         int bound;
         if(layout.dragEdge == EdgeSide.TOP) {
            View scrollChild = layout.scrollChild;
            if(!scrollChild.canScrollVertically(-1) && top > 0) {
               bound = layout.getPaddingTop();
               clamped = Math.min(Math.max(top, bound), layout.verticalDragRange);
               return clamped;
            }
         }

         if(layout.dragEdge == EdgeSide.BOTTOM) {
            View scrollChild = layout.scrollChild;
            if(!scrollChild.canScrollVertically(1) && top < 0) {
               bound = -layout.verticalDragRange;
               int paddingTop = layout.getPaddingTop();
               clamped = Math.min(Math.max(top, bound), paddingTop);
            }
         }

         return clamped;
      }

      @Override
      public final int getViewHorizontalDragRange(View child) {
         return this.swipeLayout.horizontalDragRange;
      }

      @Override
      public final int getViewVerticalDragRange(View child) {
         return this.swipeLayout.verticalDragRange;
      }

      @Override
      public final void onViewDragStateChanged(int state) {
         SwipeBackLayout layout = this.swipeLayout;
         int previousState = layout.dragState;
         if(state != previousState) {
            // 1 and 2 are ViewDragHelper's dragging and settling states and 0 is idle. The
            // activity closes only when motion stops with the offset at the full drag range, not
            // after a snap back to 0.
            if(previousState == 1 || previousState == 2) {
               if(state == 0 && layout.dragOffset == SwipeBackLayout.getDragRange(layout)) {
                  // The layout's context must be an Activity for this cast to succeed.
                  Activity activity = (Activity)this.swipeLayout.getContext();
                  activity.finish();
                  activity.overridePendingTransition(0, android.R.anim.fade_out);
                  AppFlags.setMustShowSecurityActivity(false);
               }
            }

            // Recorded even when nothing closes, so the next change is compared against it.
            layout.dragState = state;
         }
      }

      @Override
      public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
         SwipeBackLayout layout = this.swipeLayout;
         // Ordinals 0 and 2 (LEFT, RIGHT) take the offset from left, and 1 and 3 (TOP, BOTTOM)
         // take it from top.
         int edge = layout.dragEdge.ordinal();
         if(edge != 0) {
            if(edge != 1) {
               if(edge == 2) {
                  layout.dragOffset = Math.abs(left);
               } else if(edge == 3) {
                  layout.dragOffset = Math.abs(top);
               }
            } else {
               layout.dragOffset = Math.abs(top);
            }
         } else {
            layout.dragOffset = Math.abs(left);
         }

         float rawFraction = (float)layout.dragOffset / (float)SwipeBackLayout.getDragRange(layout);
         float fraction = rawFraction;
         // Capping at 1 keeps alpha from going negative. Example: an offset of 150 in a range of
         // 300 gives fraction 0.5 and alpha 0.5.
         if(rawFraction >= 1.0F) {
            fraction = 1.0F;
         }

         View fadeView = layout.fadeView;
         if(fadeView != null) {
            fadeView.setAlpha(1.0F - fraction);
         }

      }

      @Override
      public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
         SwipeBackLayout layout = this.swipeLayout;
         int offset = layout.dragOffset;
         // A release at offset 0 or exactly at the full range starts no settle.
         if(offset != 0 && offset != SwipeBackLayout.getDragRange(layout)) {
            boolean finish;
            decided: {
               // A fling decides the outcome directly only when its speed on the drag's axis beats
               // the cross-axis speed, exceeds 2000 pixels per second, and the child is at its
               // scroll limit for that edge. Every other path falls through to the distance test.
               if(layout.flingEnabled) {
                  int edge = layout.dragEdge.ordinal();
                  if(edge == 1 || edge == 3) {
                     if(Math.abs(yVelocity) > Math.abs(xVelocity) && Math.abs(yVelocity) > 2000.0D) {
                        if(layout.dragEdge == EdgeSide.TOP) {
                           View scrollChild = layout.scrollChild;
                           if(!scrollChild.canScrollVertically(-1)) {
                              finish = !layout.scrollChild.canScrollVertically(-1);
                              break decided;
                           }
                        } else {
                           View scrollChild = layout.scrollChild;
                           if(!scrollChild.canScrollVertically(1)) {
                              finish = !layout.scrollChild.canScrollVertically(-1);
                              break decided;
                           }
                        }
                     }
                  } else if(edge == 0 || edge == 2) {
                     if(Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 2000.0D) {
                        if(layout.dragEdge == EdgeSide.LEFT) {
                           View scrollChild = layout.scrollChild;
                           if(!scrollChild.canScrollHorizontally(-1)) {
                              finish = !layout.scrollChild.canScrollHorizontally(-1);
                              break decided;
                           }
                        } else {
                           View scrollChild = layout.scrollChild;
                           if(!scrollChild.canScrollHorizontally(1)) {
                              finish = !layout.scrollChild.canScrollHorizontally(1);
                              break decided;
                           }
                        }
                     }
                  }
               }

               // Example: with finishThreshold 200, a slow release at offset 120 snaps back to 0,
               // while one at 250 settles fully out.
               finish = layout.dragOffset >= layout.finishThreshold;
            }

            // LEFT and TOP settle at the positive range and RIGHT and BOTTOM at the negative
            // range. An invalidate is posted only when settleCapturedViewAt reports motion, so
            // later frames keep the view moving.
            int edge = layout.dragEdge.ordinal();
            if(edge == 0) {
               int finalLeft = finish ? layout.horizontalDragRange : 0;
               if(layout.dragHelper.settleCapturedViewAt(finalLeft, 0)) {
                  layout.postInvalidateOnAnimation();
               }
            } else if(edge == 1) {
               int finalTop = finish ? layout.verticalDragRange : 0;
               if(layout.dragHelper.settleCapturedViewAt(0, finalTop)) {
                  layout.postInvalidateOnAnimation();
               }
            } else if(edge == 2) {
               int finalLeft = finish ? -layout.horizontalDragRange : 0;
               if(layout.dragHelper.settleCapturedViewAt(finalLeft, 0)) {
                  layout.postInvalidateOnAnimation();
               }
            } else if(edge == 3) {
               int finalTop = finish ? -layout.verticalDragRange : 0;
               if(layout.dragHelper.settleCapturedViewAt(0, finalTop)) {
                  layout.postInvalidateOnAnimation();
               }
            }
         }
      }

      @Override
      public final boolean tryCaptureView(View child, int pointerId) {
         SwipeBackLayout layout = this.swipeLayout;
         boolean capture;
         // Any child other than target, or any touch while pullEnabled is off, is never captured,
         // so no drag begins.
         if(child == layout.target && layout.pullEnabled) {
            capture = true;
         } else {
            capture = false;
         }

         return capture;
      }
   }
