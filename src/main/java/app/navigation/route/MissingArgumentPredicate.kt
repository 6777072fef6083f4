/*
 * Answers whether an argument name is absent from the deep link's argument names, with both kinds
 * running the same check. NavDestinationNode uses it as a filterKeys predicate, and the
 * suppression lets the file reach members the navigation library keeps non-public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.route

import androidx.navigation.NavDeepLink

class MissingArgumentPredicate(
    private val deepLink: NavDeepLink,
    private val kind: Int
) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean {
        val contains = when (kind) {
            0 -> {
                deepLink.argumentsNames.contains(key)
            }
            else -> {
                deepLink.argumentsNames.contains(key)
            }
        }
        return !contains
    }

}
