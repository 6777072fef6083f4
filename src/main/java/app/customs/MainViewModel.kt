package app.customs

import android.app.Application
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import listener.SmartBotCallback
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import com.zensazo.smartcustoms.data.smart_bot.RentaToGroupData as GoodItem
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskResponseData
import app.network.ApiSuccess
import app.api.RentaToRepository

/** The smart bot's answers to the selected goods. */
typealias RentaToResponse = List<RentaToAskResponseData>

class MainViewModel(application: Application) : MainViewModel2(application) {

    init {
        checkPopup(listOf("MainUnits"), false)
    }

    private val welcomeDialogShownState = MutableStateFlow(false)
    val welcomeDialogShown = welcomeDialogShownState.asStateFlow()
    val _welcomeDialogShown get() = welcomeDialogShownState

    val goodsListState = MutableStateFlow<List<GoodItem>?>(null)
    val goodsList = goodsListState.asStateFlow()

    private val selectedGoodsState = MutableStateFlow<List<RentaToAskGoodData>>(ArrayList())
    val selectedGoods = selectedGoodsState.asStateFlow()
    val selectedGoodsFlow get() = selectedGoodsState
    val allSelectedGoods get() = selectedGoods

    private val rentaToAskResponseState = MutableStateFlow<RentaToResponse?>(null)
    val rentaToAskResponse = rentaToAskResponseState.asStateFlow()
    val msRentaToListLiveData get() = rentaToAskResponse

    val rentaToRepository = RentaToRepository()

    val firstOptionIndex = MutableStateFlow<Int?>(null)

    val secondOptionIndex = MutableStateFlow<Int?>(null)

    val _firstOptionIndex get() = firstOptionIndex
    val _secondOptionIndex get() = secondOptionIndex
    val msTypeOfTrade get() = firstOptionIndex
    val mutableTypeOfUser get() = secondOptionIndex

    /** The string resource of the step-one error shown, null when none. */
    val errorMessage = MutableStateFlow<Int?>(null)
    val _errorMessage get() = errorMessage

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

    // Loads the groups matching search, or the sub groups of parentId, then runs onSuccess
    fun getSmartCategories(
        search: String? = null,
        parentId: Int? = null,
        onSuccess: SmartBotCallback? = null
    ) {
        launch(
            { ApiRequestCoroutine(9, search, parentId, this)() },
            { updateRentaToGroups(it, parentId, search, onSuccess) }
        )
    }

    // Suggests a good missing from the list; onSuccess runs once the server took it
    fun addNewGood(body: AddNewGoodBodyData, onSuccess: () -> Unit) {
        launch({ rentaToRepository.addNewGood(body) }, { onSuccess() })
    }

    // Asks the smart bot about the goods (the selected ones when goods is null)
    suspend fun getRentaToChats(userType: String, tradeType: String, goods: List<RentaToAskGoodData>?) =
        rentaToRepository.sendGoods(userType, tradeType, goods ?: selectedGoods.value)

    fun setRentaToChats(result: ApiSuccess<*>) {
        rentaToAskResponseState.value = (result.data as? List<*>)?.filterIsInstance<RentaToAskResponseData>()
    }

    // Sends the rating; onResult is told whether it was sent
    fun sendFeedback(body: FeedbackBodyData, onResult: (Boolean) -> Unit) {
        launch({ rentaToRepository.sendFeedback(body) }, {}, finished = { onResult(it) })
    }
}
