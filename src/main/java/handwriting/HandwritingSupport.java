/*
 * Reports stylus handwriting support, fixed once at class load as SDK 34 or newer.
 */
package handwriting;

import android.os.Build;

public abstract class HandwritingSupport {
   public static final boolean supported = Build.VERSION.SDK_INT >= 34;

   public static final boolean isStylusHandwritingSupported() {
      return supported;
   }
}
