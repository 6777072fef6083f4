package resourceids;

public abstract class ResourceIdArrays {
   public static final int[] pairAttrIds = new int[]{2130968824, 2130969092};
   public static final int[] quadAttrIds = new int[]{2130968649, 2130968990, 2130969107, 2130969957};
}
