package app.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import api.NotificationApi
import app.api.CustomsServiceGateway
import app.goods.ui.PassengerGoodsFragment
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
	 * Only state and fragment are kept, as kind 1. entry and navigator are dropped.
	 */
	constructor(entry: F2.x_2, state: F2.B_2, navigator: H2.h_2, fragment: Fragment)  : this(1, state, fragment)

	override fun invoke(): Any? {
		when (kind) {
			(0) -> {
				 DeclarationsFragment.fetchDeclaration(target as  DeclarationsFragment, extra as String)
			}
			(1) -> {
				val state = target as F2.B_2
				val fragment = extra as Fragment

				// Every entry in transitionsInProgress is passed to b. The log line is written
				// only when H2.h_2.m() returns true.
				for (entry in state.transitionsInProgress.value) {
					if (H2.h_2.m()) {
						Log.v(
							"FragmentNavigator",
							"Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
						)
					}
					state.b(entry)
				}
			}
			(2) -> {
				// One element is added per item of a, by name and in order, always with false.
				val enumValues = target as ad.y_2
				val values = enumValues.a
				val enumDescriptor: ad.e0_2 = ad.x_2(extra as String, values.size)
				for (value in values) {
					enumDescriptor.f(value.name, false)
				}

				return enumDescriptor
			}
			(3) -> {
				PassengerCurrencyFragment.selectMatchingCurrency(target as PassengerCurrencyFragment, extra as CurrencyBodyData)
			}
			(4) -> {
				// maps every JSON name of the descriptor's elements to the element index
				val descriptor = target as Yc.g_2
				val json = extra as bd.c_2

				val namesMap = LinkedHashMap<String, Int>()
				val lowercaseNames: Boolean
				// Names are lowercased only when decodeEnumsCaseInsensitive is set and the
				// descriptor kind equals Yc.k_2.a.
				if (json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == Yc.k_2.a) {
					lowercaseNames = true
				} else {
					lowercaseNames = false
				}

				cd.p_2.c(descriptor, json)
				val elementsCount = descriptor.elementsCount

				for (index in 0..<elementsCount) {
					val annotations = descriptor.c(index)
					val jsonNamesAnnotations = ArrayList<Any?>()

					for (annotation in annotations) {
						if (annotation is bd.u_2) {
							jsonNamesAnnotations.add(annotation)
						}
					}

					var elementName: String? = null
					// Alternative names are used only when exactly one annotation of that type is
					// present. With zero or several, they are ignored.
					val jsonNames = (if (jsonNamesAnnotations.size == 1) jsonNamesAnnotations.get(0) else null) as bd.u_2?
					if (jsonNames != null) {
						val names = jsonNames.names
						if (names != null) {
							for (alternativeName in names) {
								var name = alternativeName
								if (lowercaseNames) {
									// Locale.ROOT keeps the lowercasing independent of the device
									// locale.
									name = name.lowercase(Locale.ROOT)
								}
								cd.p_2.a(namesMap, descriptor, name, index)
							}
						}
					}

					// The element's own name is added only in lowercase mode. Otherwise the map
					// holds only alternative names.
					if (lowercaseNames) {
						elementName = descriptor.b(index).lowercase(Locale.ROOT)
					}

					if (elementName != null) {
						cd.p_2.a(namesMap, descriptor, elementName, index)
					}
				}

				// An empty result returns emptyMap instead of the mutable map.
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
				// Only kinds 2, 4 and 8 return a value. The others return Unit.
				return NotificationPagingSource(
					(target  as CustomsServiceGateway).service as NotificationApi,
					extra as DeclarationsLoadListener
				)
			}
			else -> {
				// Every kind other than 0 to 8 opens a declaration file.
				DeclarationFilesFragment.openDeclarationFile(target as DeclarationFilesFragment, extra as DeclarationFileData)
			}
		}
		return Unit
	}
}
