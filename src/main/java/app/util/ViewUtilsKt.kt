package app.util

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

fun hasViewWithId(id: Int, graphNavDest : NavDestination) : Boolean {
    // Matches id against graphNavDest and every graph above it.
    return graphNavDest.hierarchy.any { it.id == id }
}
