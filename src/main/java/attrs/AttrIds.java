package attrs;

public abstract class AttrIds {
    /**
     * The order of these ids fixes each attribute's index in the array.
     */
    public static final int[] ATTRS = new int[]{2130968641, 2130968642, 2130968643, 2130968644};
}
