/*
 * Holds the navigation arguments of the step-2 screen: a single boolean, infoFound. fromBundle
 * reads it from the key "infoFound" and falls back to false when the key is missing. equals and
 * hashCode depend on that flag alone, so two instances with the same flag are interchangeable.
 */
package bribenor;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class BribeNorStep2FragmentArgs implements NavArgs {
   public final boolean infoFound;

   public BribeNorStep2FragmentArgs(boolean infoFound) {
      this.infoFound = infoFound;
   }

   public final boolean getInfoFound() {
      return this.infoFound;
   }

   public static final BribeNorStep2FragmentArgs fromBundle(Bundle bundle) {
      boolean infoFound;
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(BribeNorStep2FragmentArgs.class.getClassLoader());
      // A bundle without the key, for example an empty one, yields infoFound=false.
      if (bundle.containsKey("infoFound")) {
         infoFound = bundle.getBoolean("infoFound");
      } else {
         infoFound = false;
      }

      BribeNorStep2FragmentArgs args = new BribeNorStep2FragmentArgs(infoFound);
      return args;
   }

   @Override
   public final int hashCode() {
      if (this.infoFound) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal args
         // hash alike.
         return 1231;
      }

      return 1237;
   }

   @Override
   public final String toString() {
      // Produces, for example, "BribeNorStep2FragmentArgs(infoFound=true)".
      return "BribeNorStep2FragmentArgs(infoFound=" + this.infoFound + ")";
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof BribeNorStep2FragmentArgs) {
            if (this.infoFound == ((BribeNorStep2FragmentArgs)other).infoFound) {
               result = true;
               return result;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }
}
