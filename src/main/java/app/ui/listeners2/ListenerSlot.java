/*
 * Pairs a FiamDisplayTask with an index that tells apart the two timers it starts, 0 and 1.
 */
package app.ui.listeners2;

public final class ListenerSlot {

   public final FiamDisplayTask owner;
   public final int index;

   public ListenerSlot(FiamDisplayTask owner, int index) {
      this.index = index;
      this.owner = owner;
   }
}
