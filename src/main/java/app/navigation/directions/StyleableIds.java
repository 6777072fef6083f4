/*
 * Three public static int arrays of fixed constants. The arrays are mutable, so any code with
 * access can change their elements for every user.
 */
package app.navigation.directions;

public abstract class StyleableIds {
    public static final int[] firstAttrIds = {
            2130968658,
            2130968668,
            2130969098,
            2130969589,
            2130969688
    };
    public static final int[] secondAttrIds = {
            2130969180,
            2130969184,
            2130969204
    };
    public static final int[] thirdAttrIds = {
            2130968954,
            2130968955,
            2130968956,
            2130968957,
            2130968960,
            2130969581,
            2130969628
    };
}
