/*
 * Bundles several no-argument actions into one Function0 class: kind picks the branch, and target
 * and extra are cast to what that branch needs, so they must match the kind or invoke throws
 * ClassCastException. Some branches call a screen's static helper with an item, one completes
 * pending navigator transitions, and others build and return a value: an enum serial descriptor, a
 * JSON name-to-index map or a notification paging source. Branches that build nothing return Unit.
 * The file-level suppressions give access to internal kotlinx.serialization members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE")

package app.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.namingStrategy
import api.NotificationApi
import app.api.CustomsServiceGateway
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragment as PassengerGoodsFragment
import app.notification.NotificationPagingSource
import app.passenger2.PassengerCurrencyFragment
import appeal.list.AppealListFragment
import com.zensazo.smartcustoms.data.appeal.Appeal
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData
import com.zensazo.smartcustoms.ui.fragments.declaration_files.DeclarationFilesFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files.MideVelFragment
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/** Deferred action on [target] with [extra]; [kind] selects the action. */
class DeferredActionTask(
	val kind: Int,
	val target: Any?,
	val extra: Any?
):Function0<Any?> {
	/**
	 * Builds a kind 1 task with the navigator state as target and the fragment as extra.
	 */
	constructor(entry: NavBackStackEntry, state: NavigatorState, navigator: FragmentNavigator, fragment: Fragment)  : this(1, state, fragment)

	override fun invoke(): Any? {
		// Any kind outside 0 to 8 runs the else branch, which opens a declaration file.
		when (kind) {
			(0) -> {
				 DeclarationsFragment.fetchDeclaration(target as  DeclarationsFragment, extra as String)
			}
			(1) -> {
				val state = target as NavigatorState
				val fragment = extra as Fragment

				// Every entry in transitionsInProgress is marked complete. The log line is written
				// only when verbose logging is on for the navigator.
				for (entry in state.transitionsInProgress.value) {
					if (Log.isLoggable("FragmentNavigator", Log.VERBOSE)) {
						Log.v(
							"FragmentNavigator",
							"Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
						)
					}
					state.markTransitionComplete(entry)
				}
			}
			(2) -> {
				// One element is added per enum value, by name and in order, never optional.
				val enumValues = target as EnumSerializer<*>
				val values = enumValues.values
				// The descriptor's name comes from extra and its size from the value count; for
				// example, an enum with values A and B gets element "A" at index 0 and "B" at
				// index 1.
				val enumDescriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(extra as String, values.size)
				for (value in values) {
					enumDescriptor.addElement(value.name, false)
				}

				return enumDescriptor
			}
			(3) -> {
				// Kinds 3, 5, 6 and 7, and the else branch, hand the extra item to a static helper
				// of the target screen and return Unit.
				PassengerCurrencyFragment.selectMatchingCurrency(target as PassengerCurrencyFragment, extra as CurrencyBodyData)
			}
			(4) -> {
				// maps every JSON name of the descriptor's elements to the element index
				val descriptor = target as SerialDescriptor
				val json = extra as Json

				// The map keeps insertion order, and a repeated name overwrites its earlier index.
				// For example, in lowercase mode an element 0 named "Red" with JsonNames("RED",
				// "r") maps "red" to 0 and "r" to 0, and the lowercased alternative "RED" collides
				// harmlessly with its own name.
				val namesMap = LinkedHashMap<String, Int>()
				val lowercaseNames: Boolean
				// Names are lowercased only when decodeEnumsCaseInsensitive is set and the
				// descriptor is an enum.
				if (json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM) {
					lowercaseNames = true
				} else {
					lowercaseNames = false
				}

				val strategy = descriptor.namingStrategy(json)
				val elementsCount = descriptor.elementsCount

				for (index in 0..<elementsCount) {
					val annotations = descriptor.getElementAnnotations(index)
					val jsonNamesAnnotations = ArrayList<Any?>()

					for (annotation in annotations) {
						if (annotation is JsonNames) {
							jsonNamesAnnotations.add(annotation)
						}
					}

					var elementName: String? = null
					// Only a single JsonNames annotation is used; none or several leave jsonNames
					// null, so that element gets no alternative names.
					val jsonNames = (if (jsonNamesAnnotations.size == 1) jsonNamesAnnotations.get(0) else null) as JsonNames?
					if (jsonNames != null) {
						val names = jsonNames.names
						if (names != null) {
							for (alternativeName in names) {
								var name = alternativeName
								if (lowercaseNames) {
									name = name.lowercase(Locale.ROOT)
								}
								namesMap.put(name, index)
							}
						}
					}

					// The element's own name is added in lowercase mode or, with a naming strategy,
					// as transformed by it. Otherwise the map holds only alternative names.
					if (lowercaseNames) {
						elementName = descriptor.getElementName(index).lowercase(Locale.ROOT)
					} else if (strategy != null) {
						elementName = strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
					}

					if (elementName != null) {
						namesMap.put(elementName, index)
					}
				}

				// An empty result becomes emptyMap() instead of the new LinkedHashMap, so callers
				// always get a map and never null.
				return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
			}
			(5) -> {
				MideVelFragment.openFile(target as MideVelFragment, extra as BribeNorFileData)
			}
			(6) -> {
				PassengerGoodsFragment.editGood(target as PassengerGoodsFragment, extra as GoodsBodyData)
			}
			(7) -> {
				AppealListFragment.deleteAppeal(target as AppealListFragment, extra as Appeal)
			}
			(8) -> {
				// The extra function is handed to the paging source unchanged, together with the
				// gateway's service cast to NotificationApi.
				return NotificationPagingSource(
					(target  as CustomsServiceGateway).service as NotificationApi,
					extra as () -> Any?
				)
			}
			else -> {
				DeclarationFilesFragment.openDeclarationFile(target as DeclarationFilesFragment, extra as DeclarationFileData)
			}
		}
		return Unit
	}
}
