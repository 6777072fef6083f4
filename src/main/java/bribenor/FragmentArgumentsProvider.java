/*
 * Acts as a lazy value supplier (Function0) for the step-2 fragment. Kind 0 returns the fragment's
 * argument Bundle and throws IllegalStateException when there are no arguments. Any other kind
 * looks up the passenger declaration graph node through the fragment's NavController.
 */
package bribenor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_2.BribeNorStep2Fragment;

import app.util.NavigationHelper;
import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider implements Function0 {
   // 0 returns the fragment's arguments; otherwise looks up a navigation graph node.
   public final int kind;
   public final BribeNorStep2Fragment fragment;

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         Fragment owner = this.fragment;
         Bundle arguments = owner.getArguments();
         if (arguments != null) {
            return arguments;
         }

         // The message reads "Fragment " plus the fragment's toString, then " has null arguments".
         StringBuilder message = new StringBuilder("Fragment ");
         message.append(owner);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      default:
         return NavigationHelper.getNavController(this.fragment).getGraph().findNode(R.id.passenger_declaration_graph);
      }
   }

   public FragmentArgumentsProvider(BribeNorStep2Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
