/*
 * While attached, this node keeps itself registered in the modifier collection of its provider,
 * but only when that provider is a BringIntoViewRequester. It adds itself on attach and removes
 * itself on detach.
 */
package bringintoview;

import ui.modifier.BaseNode;

public final class BringIntoViewModifierNode extends BaseNode {
   public BringIntoViewProvider provider;

   @Override
   public final void onAttach() {
      BringIntoViewProvider current = this.provider;
      // Removing before adding means a repeated attach does not leave a second entry for this
      // node.
      if (current instanceof BringIntoViewRequester) {
         ((BringIntoViewRequester)current).getModifiers().remove(this);
      }

      if (current instanceof BringIntoViewRequester) {
         ((BringIntoViewRequester)current).getModifiers().add(this);
      }

      this.provider = current;
   }

   @Override
   public final void onDetach() {
      BringIntoViewProvider current = this.provider;
      if (current instanceof BringIntoViewRequester) {
         ((BringIntoViewRequester)current).getModifiers().remove(this);
      }

   }

   @Override
   public boolean getShouldAutoInvalidate() {
      return false;
   }
}
