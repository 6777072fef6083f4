/*
 * Wraps a NavDestination and keeps its route, id and route deep link consistent. Assigning route
 * validates required arguments against the route pattern, installs a lazy deep link and derives id
 * from the pattern's hash. matchRoute then uses that deep link to parse a concrete route.
 * Arguments must be assigned before route, because the route setter validates against them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.route

import android.net.Uri
import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.DeepLinkMatch as Holder

class NavDestinationNode(
    val destination: NavDestination,
) {
    var idName: String? = null
    /**
     * Any id change clears idName, including the change made by the route setter.
     */
    var id: Int = 0
        set(value) {
            field = value
            idName = null
        }
    var route: String? = null
        set(f) {
            // Clearing the route resets id to 0 and leaves deepLinkLazy as it was.
            if (f == null) {
                id = 0
            } else {
                require(f.isNotBlank()) { "Cannot have an empty route" }
                val routePattern = "android-app://androidx.navigation/$f"
                // This instance only serves the argument check. Matching uses a separate one built
                // lazily below.
                val navDeepLink = NavDeepLink(
                    routePattern,
                    null,
                    null
                )
                // Keeps the arguments the pattern does not name and that are neither nullable nor
                // defaulted. With arguments id (required) and tab (defaulted) and route "detail",
                // the result is {id}, so the require below throws.
                val missingRequiredArguments = {
                    arguments.filterKeys(MissingArgumentPredicate(navDeepLink, 1))
                        .filterValues { !it.isNullable && !it.isDefaultValuePresent }
                }.invoke()
                // Every required argument must appear in the route pattern; otherwise this throws
                // before id, deepLinkLazy or the route field change.
                require(
                    missingRequiredArguments.isEmpty()
                ) {
                    "Cannot set route \"$f\" for destination $destination" +
                            ". Following required arguments are missing: $missingRequiredArguments"
                }
                // The deep link used for route matching is built lazily from the route pattern
                deepLinkLazy = lazy {
                    return@lazy NavDeepLink(routePattern, null, null)
                }
                // id is set after deepLinkLazy, and through its setter this also clears idName.
                id = routePattern.hashCode()
            }
            // The route is stored only after every check has passed.
            field = f
        }
    var deepLinkLazy: Lazy<NavDeepLink?>? = null
    val deepLinks = mutableListOf<NavDeepLink?>()
    var arguments: Map<String, NavArgument> = mutableMapOf()

    /**
     * Returns null when no route deep link exists, or when the route's URI or its argument values
     * do not fit.
     */
    fun matchRoute(route: String): Holder? {
        val matchingDeepLink = deepLinkLazy?.value
        if (matchingDeepLink != null) {
            val uri = Uri.parse("android-app://androidx.navigation/$route")
            // Parses argument values from the URI using the destination's argument definitions. It
            // returns null when they cannot be matched.
            val matchingArguments = matchingDeepLink.getMatchingArguments(
                uri,
                arguments
            )
            if (matchingArguments != null) {
                // The count of matching path segments goes into the match, which marks it as
                // having no matching action and a mime match level of -1.
                val matchIndex = matchingDeepLink.calculateMatchingPathSegments(uri)
                return Holder(
                    destination,
                    matchingArguments,
                    matchingDeepLink.isExactDeepLink,
                    matchIndex,
                    false,
                    -1
                )
            }
        }
        return null
    }
}
