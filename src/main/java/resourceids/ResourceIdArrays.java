/*
 * Holds two fixed arrays of app attribute resource IDs, in the order listed.
 */
package resourceids;

import com.zensazo.smartcustoms.R;

public abstract class ResourceIdArrays {
   public static final int[] pairAttrIds = new int[]{R.attr.lib_pair_attr_0, R.attr.lib_pair_attr_1};
   public static final int[] quadAttrIds = new int[]{R.attr.lib_quad_attr_0, R.attr.lib_quad_attr_1, R.attr.lib_quad_attr_2, R.attr.lib_quad_attr_3};
}
