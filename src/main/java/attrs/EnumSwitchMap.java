package attrs;

// Maps enum ordinals to switch case labels.
public abstract class EnumSwitchMap {
    public static final int[] mapping;

    static {
        // Slots not assigned below stay 0, which matches neither label 1 nor label 2.
        // The mapped enum has two constants.
        int[] values = new int[2];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        mapping = values;
    }
}
