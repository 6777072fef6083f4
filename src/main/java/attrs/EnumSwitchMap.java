package attrs;

import v.m0_2;

// Maps enum ordinals to switch case labels.
public abstract class EnumSwitchMap {
    public static final int[] mapping;

    static {
        // Slots not assigned below stay 0, which matches neither label 1 nor label 2.
        int[] values = new int[m0_2.i(2).length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        mapping = values;
    }
}
