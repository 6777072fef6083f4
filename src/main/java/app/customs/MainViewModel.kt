package app.customs

import android.app.Application
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import listener.SmartBotCallback
import app.api.RentaToRepository

class MainViewModel(application: Application) : MainViewModel2(application) {

    init {
        checkPopup(listOf("MainUnits"), false)
    }

    private val welcomeDialogShownState = MutableStateFlow(false)
    val welcomeDialogShown = welcomeDialogShownState.asStateFlow()

    val goodsListState = MutableStateFlow<List<GoodItem>?>(null)
    val goodsList = goodsListState.asStateFlow()

    private val selectedGoodsState = MutableStateFlow<List<RentaToAskGoodData>>(ArrayList())
    val selectedGoods = selectedGoodsState.asStateFlow()

    private val rentaToAskResponseState = MutableStateFlow<RentaToResponse?>(null)
    val rentaToAskResponse = rentaToAskResponseState.asStateFlow()

    val requestQueue = RentaToRepository()

    val firstOptionIndex = MutableStateFlow<Int?>(null)

    val secondOptionIndex = MutableStateFlow<Int?>(null)

    val errorMessage = MutableStateFlow<String?>(null)

    // Replaces the selected good with the given id by the result of [lambda]
    fun updateGoodById(
        goodId: Int,
        lambda: (RentaToAskGoodData) -> RentaToAskGoodData,
    ) {
        selectedGoodsState.update { goodList ->
            val mutableGoodList = goodList.toMutableList()
            val targetPosition = mutableGoodList.indexOfFirst { good -> good.id == goodId }
            if (targetPosition != -1) {
                mutableGoodList[targetPosition] = lambda(mutableGoodList[targetPosition])
                return@update mutableGoodList.toList()
            }
            goodList
        }
    }

    fun loadQueue(
        step: Int? = null,
        userInput: String? = null,
        callback: SmartBotCallback? = null
    ) {
        launchRequest(
            ApiRequestCoroutine(this, step, userInput, null),
            RentaToGroupUpdateCoroutine(callback, step, this, userInput, null)
        )
    }
}
