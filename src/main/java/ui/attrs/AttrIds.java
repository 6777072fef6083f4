package ui.attrs;

public abstract class AttrIds {
    // Attribute resource ids
    public static final int[] attributeIds = new int[]{
            2130968938,
            2130969108,
            2130969109,
            2130969110,
            2130969112,
            2130969422,
            2130969423,
            2130969424,
            2130969425,
            2130969426
    };
}
