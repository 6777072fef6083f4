/*
 * Wraps a ViewStructure and forwards extras lookup, class name, content description and text to
 * the matching static ViewStructureHelper calls, passing the held structure each time.
 */
package autofill;

import android.os.Bundle;
import android.view.ViewStructure;

public final class ViewStructureWrapper {
   public final ViewStructure structure;

   public ViewStructureWrapper(ViewStructure structure) {
      this.structure = structure;
   }

   public Bundle getExtras() {
      return ViewStructureHelper.getExtras(this.structure);
   }

   public void setClassName(String className) {
      ViewStructureHelper.setClassName(this.structure, className);
   }

   public void setContentDescription(CharSequence description) {
      ViewStructureHelper.setContentDescription(this.structure, description);
   }

   public void setText(CharSequence text) {
      ViewStructureHelper.setText(this.structure, text);
   }
}
