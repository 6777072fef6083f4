/*
 * Helpers that turn a number into a readable resource name, and that walk navigation destinations.
 */
package app.util

import android.content.Context
import androidx.navigation.NavDestination
import android.content.res.Resources
import app.equeue.CallbackSwitch

    fun getResourceNameOrId(context: Context, id: Int): String {
        // A real resource id has a nonzero package byte in its top eight bits. Smaller numbers
        // come back as plain digits, as does any id that the lookup can't find.
        if (id <= 0x00FFFFFF) return id.toString()
        return try {
            context.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    }

    // Walks from this destination along the links supplied by the step function.
    fun NavDestination.destinationSequence(): Sequence<NavDestination> {
        // The sequence starts with this destination and ends once the step returns null.
        return generateSequence(this, CallbackSwitch(7) as (NavDestination) -> NavDestination?)
    }
