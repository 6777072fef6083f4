package app.util

fun hasViewWithId(id: Int, graphNavDest : F2.Q_2) : Boolean {
    // Matches id against every entry hierarchyOf yields for graphNavDest.
    return hierarchyOf(graphNavDest).any { it.id == id }
}
