/*
 * Holds four attribute resource ids in a fixed-order int array.
 */
package attrs;

import com.zensazo.smartcustoms.R;

public abstract class AttrIds {
    public static final int[] ATTRS = new int[]{R.attr.lib_attr_ids_0, R.attr.lib_attr_ids_1, R.attr.lib_attr_ids_2, R.attr.lib_attr_ids_3};
}
