package app.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * The NavController hosting a fragment, under the names the screens use, and the picker action
 * that opens a dictionary.
 */
object NavigationHelper {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun controllerOf(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navigationOf(fragment: Fragment): NavController = findNavController(fragment)

    /** The picker with these items; flags as in DialogArgsFactory.create. */
    @JvmStatic
    fun navigateToDictionary(items: Array<DictionaryData>, mask: Int): NavDirections =
        DialogArgsFactory.create(items, mask)
}
