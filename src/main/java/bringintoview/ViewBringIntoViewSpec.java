/*
 * Carries out bring-into-view requests with a plain Android View. It finds the host view from the
 * holder and offsets the lazily supplied bounds by the position of the coordinates. It then asks
 * the view to show that rectangle on screen, with immediate set to false.
 */
package bringintoview;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import lifecycle.ViewNodeUtils;
import ui.geometry.Bounds;
import ui.layout.CoordinateUtils;
import androidx.compose.ui.layout.LayoutCoordinates;
import ui.node.ViewNodeHolder;

public final class ViewBringIntoViewSpec implements BringIntoViewSpec {
   public final ViewNodeHolder view;

   public ViewBringIntoViewSpec(ViewNodeHolder view) {
      this.view = view;
   }

   @Override
   public final Object bringIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, Continuation continuation) {
      View hostView = ViewNodeUtils.viewOf(this.view);
      long offset = CoordinateUtils.positionOf(coordinates);
      Bounds localBounds = (Bounds)boundsProvider.invoke();
      Bounds bounds = null;
      // When the provider returns null, no rectangle is requested.
      if (localBounds != null) {
         bounds = localBounds.translate(offset);
      }

      if (bounds != null) {
         // The int casts drop the fractional part, e.g. a left edge of 10.7 becomes 10.
         hostView.requestRectangleOnScreen(new Rect((int)bounds.getLeft(), (int)bounds.getTop(), (int)bounds.getRight(), (int)bounds.getBottom()), false);
      }

      // Completes at once without suspending.
      return Unit.INSTANCE;
   }
}
