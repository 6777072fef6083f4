/*
 * Forwards each call to the given ViewStructure and returns what it returns, adding no checks.
 */
package autofill;

import android.os.Bundle;
import android.view.ViewStructure;

/** The static calls behind ViewStructureWrapper, one per ViewStructure member. */
public final class ViewStructureHelper {
   private ViewStructureHelper() {
   }

   /**
    * The returned Bundle is the structure's own, so values put into it travel with that structure.
    */
   public static Bundle getExtras(ViewStructure structure) {
      return structure.getExtras();
   }

   public static void setClassName(ViewStructure structure, String className) {
      structure.setClassName(className);
   }

   public static void setContentDescription(ViewStructure structure, CharSequence description) {
      structure.setContentDescription(description);
   }

   public static void setText(ViewStructure structure, CharSequence text) {
      structure.setText(text);
   }
}
