/*
 * Modifier node that answers bring-into-view requests from its descendants. Its requested flag
 * turns true when attach(PointerInputContext) is called. computeRequestBounds gives a result only
 * while that flag is set and both the node and the given coordinates are attached. bringIntoView
 * builds a BringIntoViewAction and runs it with a RentaToGroupUpdateCoroutine in a scoped
 * coroutine, passing the caller's continuation along.
 */
package bringintoview;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineIntrinsicsKt;
import app.coroutines.builders.CoroutineBuilders;
import app.customs.RentaToGroupUpdateCoroutine;
import app.flow.BringIntoViewAction;
import app.locale.LocaleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lifecycle.NodeCoordinatesUtils;
import ui.geometry.Bounds;
import androidx.compose.ui.layout.LayoutCoordinates;
import ui.modifier.BaseNode;
import ui.node.PointerInputContext;
import ui.node.PointerInputNode;
import ui.node.TraversableNode;

public final class BringIntoViewNode extends BaseNode implements BringIntoViewSpec, PointerInputNode, TraversableNode {
   /**
    * One static key shared by all instances, returned by getTraverseKey so traversal can match
    * nodes of this type.
    */
   public static final LocaleList TraverseKey;
   /**
    * False until attach(PointerInputContext) runs; until then computeRequestBounds returns null.
    */
   public boolean requested;
   public BringIntoViewResponder responder;

   public final BringIntoViewResponder getResponder() {
      return this.responder;
   }

   public final void setResponder(BringIntoViewResponder responder) {
      this.responder = responder;
   }

   @Override
   public boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public Object getTraverseKey() {
      return TraverseKey;
   }

   // Maps the requested bounds into this node's coordinate space, or null when not attached/placed.
   public static final Bounds computeRequestBounds(BringIntoViewNode node, LayoutCoordinates coordinates, Function0 boundsProvider) {
      if (node.isAttached() && node.requested) {
         LayoutCoordinates nodeCoordinates = NodeCoordinatesUtils.coordinatesOf(node);
         // Detached coordinates are treated as absent, so the result is null.
         coordinates = coordinates.isAttached() ? coordinates : null;
         if (coordinates != null) {
            Bounds bounds = (Bounds)boundsProvider.invoke();
            if (bounds != null) {
               // The rectangle is shifted by the child's top-left in this node's space, e.g.
               // bounds (0,0,10,10) with a child at (5,20) become (5,20,15,30).
               return bounds.translate(nodeCoordinates.localBoundingBoxOf(coordinates, false).getTopLeft_F1C5BW0());
            }
         }
      }

      return null;
   }

   @Override
   public final Object bringIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, Continuation continuation) {
      BringIntoViewAction action = new BringIntoViewAction(this, coordinates, boundsProvider);
      Object result = CoroutineBuilders.runScoped(new RentaToGroupUpdateCoroutine(this, coordinates, boundsProvider, action, null), continuation);
      // The suspension marker is passed through so the caller suspends; any other outcome is
      // reported as Unit.
      return result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final void setPointerPosition(long position) {
   }

   @Override
   public final void attach(PointerInputContext context) {
      this.requested = true;
   }

   static {
      TraverseKey = new LocaleList(27);
   }
}
