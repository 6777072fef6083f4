/*
 * Keeps ten attribute resource ids from the app's R class in a fixed order, so an index into
 * attributeIds picks one attribute.
 */
package ui.attrs;

import com.zensazo.smartcustoms.R;

public abstract class AttrIds {
    // Attribute resource ids
    public static final int[] attributeIds = new int[]{
            R.attr.lib_ui_attr_0,
            R.attr.lib_ui_attr_1,
            R.attr.lib_ui_attr_2,
            R.attr.lib_ui_attr_3,
            R.attr.lib_ui_attr_4,
            R.attr.lib_ui_attr_5,
            R.attr.lib_ui_attr_6,
            R.attr.lib_ui_attr_7,
            R.attr.lib_ui_attr_8,
            R.attr.lib_ui_attr_9
    };
}
