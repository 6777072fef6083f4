package app.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController that hosts a fragment, looked up by Navigation's NavHostFragment. */
object NavControllers {
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = navController(fragment)

    @JvmStatic
    fun find(fragment: Fragment): NavController = navController(fragment)
}
