package app.util

import F2.Q_2
import I2.e_2
import android.content.res.Resources
import app.equeue.CallbackSwitch

    fun getResourceNameOrId(context: e_2, id: Int): String {
        // Ids at or below 0x00FFFFFF have no package byte, so they are printed as numbers.
        if (id <= 0x00FFFFFF) return id.toString()
        return try {
            context.a!!.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    }

    // Walks from this destination along the links supplied by the step function.
    fun Q_2.destinationSequence(): Sequence<Q_2> {
        return generateSequence(this, CallbackSwitch(7))
    }
