/*
 * Maps an integer kind to one of many small one-argument lambdas, so a single class can stand in
 * for each of them: the constructor fixes kind, and every invoke call dispatches on it. Each
 * branch first casts p1 to the type it expects, so an argument of the wrong type throws
 * ClassCastException before any work is done. The branches unwrap contexts, walk navigation
 * destinations, set NavOptions and popUpTo flags, create ViewModels from CreationExtras, describe
 * JsonElement and print JSON object entries. Branches that only cast return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.equeue

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.fragment.FragmentNavigator
import app.navigation.route.RouteScreen
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted
import java.lang.ref.WeakReference

/** Shared one-argument callbacks; [kind] selects which one runs. */
class CallbackSwitch(val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 1, 2 and 5 behave the same, as do 16 and 17; any kind outside 0 to 28 falls to the
     * last branch, which expects a Throwable.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { p1 as String; Unit }
            // Unwraps one level: a ContextWrapper yields its base context, and any other Context
            // yields null.
            1 -> { p1 as Context; (p1 as? ContextWrapper)?.baseContext }
            2 -> { p1 as Context; (p1 as? ContextWrapper)?.baseContext }
            3 -> { p1 as PopUpToBuilder; p1.saveState = true; Unit }
            4 -> { p1 as CreationExtras; NavControllerViewModel() }
            5 -> { p1 as Context; (p1 as? ContextWrapper)?.baseContext }
            // Returns the context itself when it is an Activity, otherwise null.
            6 -> { p1 as Context; p1 as? Activity }
            7 -> { p1 as NavDestination; p1.parent }
            // For a NavGraph this gives its start destination node, looked up by id; for a plain
            // destination it gives null.
            8 ->
                { p1 as NavDestination; if (p1 is NavGraph) { p1.findNode(p1.startDestinationId) } else null }
            9 -> { p1 as PopUpToBuilder; Unit }
            10 -> { p1 as View; p1.parent as? View }
            11 -> {
                p1 as View
                // The tag under this fixed id may hold the NavController directly or through a
                // WeakReference; both forms are accepted, and a cleared reference or any other tag
                // gives null.
                val tag = p1.getTag(2131362905)
                if (tag is WeakReference<*>) { tag.get() as NavController? } else if (tag is NavController ) tag else null
            }
            12 -> { p1 as NavOptionsBuilder; p1.launchSingleTop = true; Unit }
            13 -> { p1 as CreationExtras; FragmentNavigator.ClearEntryStateViewModel() }
            // Builds the screen's ViewModel with a SavedStateHandle taken from the creation
            // extras.
            14 -> { p1 as CreationExtras; RouteScreen(p1.createSavedStateHandle()) }
            15 -> { p1 as NavOptionsBuilder; p1.restoreState = true; Unit }
            // Gives the parent graph only when this destination is that graph's start destination:
            // with a parent start id of 5, own id 5 returns the parent and own id 6 returns null.
            16 -> { p1 as NavDestination; p1.parent?.takeIf { it.startDestinationId == p1.id } }
            17 -> { p1 as NavDestination; p1.parent?.takeIf { it.startDestinationId == p1.id } }
            18 -> { p1 as NavDestination; p1.id }
            // Throws NullPointerException when the destination has no route.
            19 -> { p1 as NavDestination; p1.route!! }
            // Returns a Boolean, true only for a null argument.
            20 -> { p1 == null }
            21 -> { p1 as AddNewGoodBodyData; Unit }
            22 -> { p1 as AddNewGoodBodyData; Unit }
            23 -> { p1 as FeedbackBodyData; Unit }
            24 -> { p1 as FeedbackBodyData; Unit }
            25 -> {
                p1 as ClassSerialDescriptorBuilder
                // Each name is registered with the descriptor of its own serializer, read lazily.
                p1.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
                p1.element("JsonNull", defer { JsonNullSerializer.descriptor })
                p1.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
                p1.element("JsonObject", defer { JsonObjectSerializer.descriptor })
                p1.element("JsonArray", defer { JsonArraySerializer.descriptor })
                Unit
            }
            26 -> {
                p1 as Map.Entry<*, *>
                // Both casts throw on a non-String key or a non-JsonElement value.
                val key = p1.key as String
                val value = p1.value as JsonElement
                val builder = StringBuilder()
                // printQuoted writes the key in double quotes with JSON escaping, so key a with
                // value 1 gives "a":1.
                builder.printQuoted(key)
                // The result is the key, quoted, then ':', then the value's string
                // form.
                builder.append(':').append(value).toString()
            }
            // Drawable kinds 27 and 28, like 0, 9 and 21 to 24, only check the argument's type and
            // return Unit.
            27 -> { p1 as Drawable; Unit }
            28 -> { p1 as Drawable; Unit }
            else -> { p1 as Throwable; Unit }
        }
    }
}
