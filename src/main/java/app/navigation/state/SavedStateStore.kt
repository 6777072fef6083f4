/*
 * Holds saved values in regular, and put also updates any state flow registered under the same
 * key. savedStateProvider is a kind 0 SavedStateSaver that writes this store out.
 */
package app.navigation.state

import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.flow.MutableStateFlow

class SavedStateStore(initialState: Map<String, Any?>) {
    val regular: MutableMap<String, Any?> = initialState.toMutableMap()
    val providers: MutableMap<String, SavedStateRegistry.SavedStateProvider> = LinkedHashMap()
    private val flows: MutableMap<String, MutableStateFlow<Any?>> = LinkedHashMap()
    val mutableFlows: MutableMap<String, MutableStateFlow<Any?>> = LinkedHashMap()

    val savedStateProvider: SavedStateRegistry.SavedStateProvider = SavedStateSaver(0, this)

    fun put(key: String, value: Any?) {
        regular[key] = value
        flows[key]?.value = value
        mutableFlows[key]?.value = value
    }

}
