/*
 * Turns pairs of view and transition name into FragmentNavigator extras, offered under four names
 * that all end in create.
 */
package app.util

import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras

/** Navigator extras that carry shared element transitions: pairs of view and transition name. */
object SharedElementUtils {
    /**
     * The pairs are spread into FragmentNavigatorExtras in order; with no pairs, the extras carry
     * no shared elements.
     */
    @JvmStatic
    fun create(vararg pairs: Pair<View, String>): FragmentNavigator.Extras = FragmentNavigatorExtras(*pairs)

    @JvmStatic
    fun createSharedElements(vararg pairs: Pair<View, String>): FragmentNavigator.Extras = create(*pairs)

    @JvmStatic
    fun toSharedElements(vararg pairs: Pair<View, String>): FragmentNavigator.Extras = create(*pairs)

    @JvmStatic
    fun navigatorExtras(vararg pairs: Pair<View, String>): FragmentNavigator.Extras = create(*pairs)
}
