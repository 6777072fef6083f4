/*
 * Supplies one value per invoke, chosen by kind: kind 0 returns the fragment's argument Bundle,
 * and any other kind returns a back-stack entry from the navigation controller found for the
 * fragment.
 */
package app.equeue;

import kotlin.jvm.functions.Function0;

import app.util.NavControllers;

import android.os.Bundle;

import com.zensazo.smartcustoms.ui.fragments.e_queue.EQueueFragment;

public final class ArgumentsSupplier implements Function0 {
    public final int kind;
    public final EQueueFragment fragment;
    public ArgumentsSupplier(EQueueFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final Bundle arguments = this.fragment.getArguments();
                // A null bundle throws an IllegalStateException naming the fragment, so callers of
                // kind 0 never receive null.
                if (arguments == null) {
                    final StringBuilder sb = new StringBuilder("Fragment ");
                    sb.append(this.fragment);
                    sb.append(" has null arguments");
                    throw new IllegalStateException(sb.toString());
                }
                return arguments;
            // Every kind other than 0 takes this branch and looks up the fixed destination id
            // given here.
            default:{
                return NavControllers.find(this.fragment).getBackStackEntry(2131362395);
            }
        }
    }
}
