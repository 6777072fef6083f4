/*
 * Acts as a no-argument function that builds one value chosen by the integer fixed at
 * construction: list adapters, view model helpers, repositories, JSON serializer descriptors, an
 * HTTP client or service objects from ApiServices. Each invoke runs its branch again, so
 * constructor branches hand out a new instance per call. Callers receive Any and must cast to the
 * type their index yields. The file-level suppression lets the code reach members Kotlin would
 * report as invisible and permits the unchecked cast for index 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.provider

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.CreationExtras
import api.ApiServices
import app.adapter.ItemDiffCallback
import app.api.AppealRepository
import app.api.FenreTraRepository
import app.api.CustomsRepository
import app.equeue.CallbackSwitch
import app.navigation.route.RouteScreen
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import cydalix.ColoredDotTextInflater
import app.ui.adapter.BindingListAdapter as CurrencyAdapter
import faq.FaqQuestionBottomSheetAdapter
import app.binders.DutyItemBinder
import app.binders.NotificationItemInflater
import servicepager.ServicePagerItemInflater
import status.StatusItemInflater

// Each value of callbackSwitch selects a separate provider
class ProviderSwitch(val callbackSwitch: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (callbackSwitch) {
            // Index 0 never returns; the fallback LocalLifecycleOwner is built with
            // ProviderSwitch(0), so reading that local without a provided owner throws.
            0 -> { throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present") }
            // Indices 1, 5, 11 and 18 build the same adapter type with different inflaters and
            // binders, all diffed with mode 10, which pairs items by reference.
            1 -> { CurrencyAdapter(NotificationItemInflater, DutyItemBinder(0), ItemDiffCallback(10)) }
            2 -> { SavedStateHandlesVM() }
            3 -> {
                val builder = InitializerViewModelFactoryBuilder()
                val initializer = CallbackSwitch(14)
                // At run time this cast checks only that the value is a one-argument function; the
                // RouteScreen return type goes unchecked.
                builder.addInitializer(RouteScreen::class, initializer as CreationExtras.() -> RouteScreen)
                builder.build()
            }
            4 -> { FaqQuestionBottomSheetAdapter(ItemDiffCallback(10)) }
            5 -> { CurrencyAdapter(ServicePagerItemInflater, DutyItemBinder(1), ItemDiffCallback(10)) }
            6 -> { AppealRepository() }
            7 -> { FenreTraRepository() }
            8 -> { CustomsRepository() }
            9 -> { FenreTraRepository() }
            10 -> { Unit }
            11 -> { CurrencyAdapter(StatusItemInflater, DutyItemBinder(3), ItemDiffCallback(10)) }
            // Indices 12 to 16 return the descriptor of each JSON element serializer object.
            12 -> { JsonPrimitiveSerializer.descriptor }
            13 -> { JsonNullSerializer.descriptor }
            14 -> { JsonLiteralSerializer.descriptor }
            15 -> { JsonObjectSerializer.descriptor }
            16 -> { JsonArraySerializer.descriptor }
            17 -> {
                val unsafeOkHttpClient = ApiServices.getUnsafeOkHttpClient()
                unsafeOkHttpClient.build()
            }
            18 -> { CurrencyAdapter(ColoredDotTextInflater, DutyItemBinder(4), ItemDiffCallback(10)) }
            // Service objects are read from ApiServices on each call, and any index above 28 or
            // below 0 yields notificationServices.
            19 -> { ApiServices.asanServices }
            20 -> { ApiServices.loginServices }
            21 -> { ApiServices.listServices }
            22 -> { ApiServices.declarationsServices }
            23 -> { ApiServices.selteRoServices }
            24 -> { ApiServices.eQueueServices }
            25 -> { ApiServices.mediaServices }
            26 -> { ApiServices.appealDgkServices }
            27 -> { ApiServices.calculatorServices }
            28 -> { ApiServices.gooenServices }
            else -> { ApiServices.notificationServices }
        }
    }
}
