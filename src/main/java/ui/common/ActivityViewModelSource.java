package ui.common;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

/**
 * Supplies the view model store, the default creation extras or the default
 * provider factory of a lazily resolved owner, chosen by {@code index}.
 */
public final class ActivityViewModelSource implements Function0 {
    public final int index;
    public final Lazy owner;

    public ActivityViewModelSource(Lazy owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The role is chosen by index modulo 3: remainder 0 gives the store, 1 the extras, 2 the
        // factory. Indices above 28 always reach the factory.
        switch (index) {
            case 0:
            case 3:
            case 6:
            case 9:
            case 12:
            case 15:
            case 18:
            case 21:
            case 24:
            case 27:
                // The owner's value is cast on every call, so a value that is not a ComponentActivity throws
                // ClassCastException here.
                return ((ComponentActivity) owner.getValue()).getViewModelStore();
            case 1:
            case 4:
            case 7:
            case 10:
            case 13:
            case 16:
            case 19:
            case 22:
            case 25:
            case 28:
                return ((ComponentActivity) owner.getValue()).getDefaultViewModelCreationExtras();
            default:
                return ((ComponentActivity) owner.getValue()).getDefaultViewModelProviderFactory();
        }
    }
}
