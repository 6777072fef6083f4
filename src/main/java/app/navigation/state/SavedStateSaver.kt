/*
 * Builds the Bundle that a saved-state registry stores for an owner chosen by kind: 0 is a
 * SavedStateStore, 1 a NavHostController, 2 a NavHostFragment, 3 a ComponentActivity, and any
 * other value a StateRegistry. saveState casts target to the type that matches kind, so the two
 * constructor arguments must agree or the cast throws ClassCastException. The two navigation
 * branches add keys only when they have data and otherwise return Bundle.EMPTY.
 */
package app.navigation.state

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import common.BundleWriter
import common.SaveErrors
import registry.StateRegistry
import saving.SaveableChecks
import util.SingleItemLists

// One provider class for several owners; kind selects which target's state is written.
class SavedStateSaver(
    private val kind: Int,
    private val target: Any,
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        when (kind) {
            0 -> {
                // Flow values go into regular before provider bundles, so a key that has both ends
                // up holding the provider's bundle. Both loops walk the copies made by toMap.
                val store = target as SavedStateStore
                for ((key, flow) in store.mutableFlows.toMap()) {
                    store.put(key, flow.value)
                }
                for ((key, provider) in store.providers.toMap()) {
                    store.put(key, provider.saveState())
                }
                // Every entry of regular, nulls included, becomes one pair of the returned Bundle.
                return bundleOf(*store.regular.map { (key, value) -> key to value }.toTypedArray())
            }
            1 -> {
                val controller: NavController = target as NavHostController
                val impl = controller.impl
                val backStackStates = impl.backStackStates
                val backQueue = impl.backQueue
                val backStackMap = impl.backStackMap
                val navigatorNames = ArrayList<String>()
                val navigatorState = bundleOf()
                // Only navigators whose onSaveState returns non-null are kept, and their names are
                // listed inside the same navigatorState bundle that holds their states.
                for ((name, navigator) in impl.navigatorProvider.navigators) {
                    val savedState: Bundle? = navigator.onSaveState()
                    if (savedState != null) {
                        navigatorNames.add(name)
                        BundleWriter.putBundle(navigatorState, name, savedState)
                    }
                }
                // act is created only when some section has data, so a controller with nothing to
                // save returns Bundle.EMPTY.
                var act: Bundle? = null
                if (navigatorNames.isNotEmpty()) {
                    act = bundleOf()
                    BundleWriter.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    BundleWriter.putBundle(act, "android-support-nav:controller:navigatorState", navigatorState)
                }
                if (backQueue.isNotEmpty()) {
                    if (act == null) {
                        act = bundleOf()
                    }
                    val backStack = ArrayList<Parcelable>()
                    for (backStackEntry in backQueue) {
                        backStack.add(NavBackStackEntryState(backStackEntry).writeToState())
                    }
                    act.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                if (backStackMap.isNotEmpty()) {
                    if (act == null) {
                        act = bundleOf()
                    }
                    val backStackDestIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    // Dest ids and ids fill two parallel collections in one pass, and a null id is
                    // replaced by an empty string so both keep one slot per entry; a map of 10 to
                    // "a" and 20 to "b" gives [10, 20] and ["a", "b"].
                    for ((destId, id) in backStackMap) {
                        backStackDestIds[index++] = destId
                        backStackIds.add(id ?: "")
                    }
                    act.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    BundleWriter.putStringList(act, "android-support-nav:controller:backStackIds", backStackIds)
                }
                if (backStackStates.isNotEmpty()) {
                    if (act == null) {
                        act = bundleOf()
                    }
                    val stateIds = ArrayList<String>()
                    // Each id's entry states go under a key ending in that id, and the id list
                    // written after the loop names every such suffix.
                    for ((id, states) in backStackStates) {
                        stateIds.add(id)
                        val savedStates = ArrayList<Parcelable>()
                        for (entryState in states) {
                            savedStates.add(entryState.writeToState())
                        }
                        act.putParcelableArrayList("android-support-nav:controller:backStackStates:$id", savedStates)
                    }
                    BundleWriter.putStringList(act, "android-support-nav:controller:backStackStates", stateIds)
                }
                if (controller.deepLinkHandled) {
                    if (act == null) {
                        act = bundleOf()
                    }
                    act.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled)
                }
                return act ?: Bundle.EMPTY
            }

            2 -> {
                var bundle: Bundle? = null
                val nth: NavHostFragment = target as NavHostFragment
                val graphId = nth.graphId
                // A graphId of 0 is not written, which leaves Bundle.EMPTY.
                if (graphId != 0) {
                    bundle = bundleOf(
                        "android-support-nav:fragment:graphId" to graphId,
                    )
                }
                return bundle ?: Bundle.EMPTY
            }
            3 -> {
                return ComponentActivity.saveState(target as ComponentActivity)
            }
            else -> {
                val registry = target as StateRegistry
                // Starting from a copy of the restored values keeps keys that have no provider
                // now.
                val state = registry.restoredValues.toMutableMap()

                for ((key, value) in registry.valueProviders) {
                    // With one provider, a null result adds nothing, so a restored value under
                    // that key stays; otherwise the value must pass canBeSaved and is stored
                    // through SingleItemLists.of.
                    if (value.size == 1) {
                        val act = value[0].invoke()
                        if (act != null) {
                            if (!SaveableChecks.canBeSaved(act)) {
                                throw IllegalStateException(SaveErrors.cannotBeSavedMessage(act))
                            }
                            state.put(key, SingleItemLists.of(act))
                        }
                    } else {
                        // With zero or several providers, every result is kept in order with nulls
                        // included, so results 5 and null give [5, null]. Any non-null value that
                        // fails canBeSaved throws IllegalStateException before a Bundle is built.
                        val size = value.size
                        val res = ArrayList<Any?>(size)
                        for (index in 0 until size) {
                            val item = value[index].invoke()
                            if (item != null && !SaveableChecks.canBeSaved(item)) {
                                throw IllegalStateException(SaveErrors.cannotBeSavedMessage(item))
                            }
                            res.add(item)
                        }
                        state.put(key, res)
                    }
                }
                val bundle = Bundle()
                // Lists that are not an ArrayList are copied into one because
                // putParcelableArrayList takes an ArrayList; the unchecked cast does not check the
                // elements.
                for ((key, list) in state) {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putParcelableArrayList(
                        key,
                        (if (list is ArrayList) list else ArrayList(list)) as ArrayList<Parcelable?>,
                    )
                }
                return bundle
            }
        }
    }
}
