package app.provider

import C2.e_2
import androidx.lifecycle.i0_2
import api.ApiServices
import app.adapter.ItemDiffCallback
import app.api.AppealRepository
import app.api.FenreTraRepository
import app.api.CustomsRepository
import app.equeue.CallbackSwitch
import app.navigation.route.RouteScreen
import bd.B_2
import bd.E_2
import bd.g_2
import bd.t_2
import bd.x_2
import cydalix.ColoredDotTextInflater
import currency.CurrencyAdapter
import ed.P_2
import faq.FaqQuestionBottomSheetAdapter
import app.binders.DutyItemBinder
import app.binders.NotificationItemInflater
import servicepager.ServicePagerItemInflater
import status.StatusItemInflater

// Each value of callbackSwitch selects a separate provider
class ProviderSwitch(val callbackSwitch: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (callbackSwitch) {
            0 -> { throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present") }
            1 -> { CurrencyAdapter(NotificationItemInflater, DutyItemBinder(0), ItemDiffCallback(10)) }
            2 -> { i0_2() }
            3 -> {
                val builder = e_2(0)
                val initializer = CallbackSwitch(14)
                builder.a(RouteScreen::class, initializer)
                builder.b()
            }
            4 -> { FaqQuestionBottomSheetAdapter(ItemDiffCallback(10)) }
            5 -> { CurrencyAdapter(ServicePagerItemInflater, DutyItemBinder(1), ItemDiffCallback(10)) }
            6 -> { AppealRepository() }
            7 -> { FenreTraRepository() }
            8 -> { CustomsRepository() }
            9 -> { FenreTraRepository() }
            10 -> { Unit }
            11 -> { CurrencyAdapter(StatusItemInflater, DutyItemBinder(3), ItemDiffCallback(10)) }
            12 -> { E_2.descriptor }
            13 -> { x_2.descriptor }
            14 -> { t_2.descriptor }
            15 -> { B_2.descriptor }
            16 -> { g_2.descriptor }
            17 -> {
                val unsafeOkHttpClient = ApiServices.getUnsafeOkHttpClient()
                P_2(unsafeOkHttpClient)
            }
            18 -> { CurrencyAdapter(ColoredDotTextInflater, DutyItemBinder(4), ItemDiffCallback(10)) }
            19 -> { ApiServices.AsanApi }
            20 -> { ApiServices.LoginApi }
            21 -> { ApiServices.ListApi }
            22 -> { ApiServices.DeclarationsApi }
            23 -> { ApiServices.SelteRoApi }
            24 -> { ApiServices.EQueueApi }
            25 -> { ApiServices.MediaApi }
            26 -> { ApiServices.AppealDgkApi }
            27 -> { ApiServices.calculatorApi }
            28 -> { ApiServices.gooenApi }
            else -> { ApiServices.notificationApi }
        }
    }
}
