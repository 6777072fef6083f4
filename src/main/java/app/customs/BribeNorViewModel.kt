package app.customs

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.FenreTraRepository
import app.api.CustomsRepository
import app.goods.EditingPair
import app.model.DeclarationDeclaration
import app.seltero.RegimeType
import app.ui.common2.DictionaryType
import app.ui.common.SingleLiveEvent
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.DeclarationBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.ForEditingAddFiledata
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.reflect.KSuspendFunction1

class BribeNorViewModel(application: Application) : MainViewModel2(application) {

    var transport: TransportBodyData? = null
    var currentGood: GoodsBodyData? = null
    var currentTransport: TransportBodyData? = null
    var itemToBeDeleted: Any? = null
    var caseHasHandled: Boolean = false

    var isEditing: EditingPair? = null

    var wipeName = false

    var shouldRecalculateDueToDirectionChange: Boolean = false;

    var isEditingForAddingfile: Boolean = false

    val fenreTraRepository by lazy { FenreTraRepository() }

    val repository by lazy { CustomsRepository() }

    var firstSuccessfulAccessFromOtp = false

    fun validateAndSubmit(item: Any? = null, edit: Boolean = false) {
        var isValid = true

        val transportData = currentTransport
        val chassisValid = transportData?.chassisNo?.let {
            AppUtils.validateText(it, true, true, 10..50)
        }
        // The motor volume is checked through its string form, so the range applies to that text.
        val volumeValid = transportData?.volumeMotor?.toString()?.let {
            AppUtils.validateText(it, false, false, 1..5)
        }

        // A null result means there is no transport or no value to check, and that counts as
        // valid; only an explicit false fails. The chassis is checked first, so only one error is
        // reported even when both fields fail.
        if (chassisValid == false) {
            // The error is set to null right after it is emitted, so it is not left behind as the
            // current value for later observers.
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.something_went_wrong_try_again))
            _error.value = null
            isValid = false
        } else if (volumeValid == false) {
            _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.invalid))
            _error.value = null
            isValid = false
        }

        if (isValid) {
            // Set before the request starts: an edit records the item it replaces, and any other
            // save clears a leftover value.
            itemToBeDeleted = if (edit) item else null
            launchRequest(coroutine = {
                repository.saveTransport(currentTransport, item, edit)
            }, loaded = {
                _navigateToAddGoods.send(Unit)
            }, background = true)
        }
    }

    private val _declarations: MutableLiveData<Any> = MutableLiveData()

    val declarations: LiveData<Any> get() = _declarations


    private val _brands: MutableLiveData<Any> = MutableLiveData()

    val brands: LiveData<Any> = _brands


    private val _models: MutableLiveData<Any> = MutableLiveData()

    val models: LiveData<Any> = _models


    private val _categories: MutableLiveData<Any> = MutableLiveData()

    val categories: LiveData<Any> = _categories


    private val _groups: MutableLiveData<Any> = MutableLiveData()

    val groups: LiveData<Any> = _groups


    private val _subGroups: MutableLiveData<Any> = MutableLiveData()

    val subGroups: LiveData<Any> = _subGroups


    private val _calculation: MutableLiveData<Any> = MutableLiveData()

    val calculation: LiveData<Any> = _calculation

    private val _passengerDetails: MutableLiveData<Any> = MutableLiveData()

    val passengerDetails: LiveData<Any> = _passengerDetails


    private val _declarationDetails: MutableLiveData<Any> = MutableLiveData()

    val declarationDetails: LiveData<Any> = _declarationDetails

    private val _deletedDeclaration: MutableLiveData<Any> = MutableLiveData()

    val deletedDeclaration: LiveData<Any> = _deletedDeclaration

    private val _detailsById: MutableLiveData<Any> = MutableLiveData()

    val detailsById: LiveData<Any> = _detailsById

    private val _customsOperations: MutableLiveData<Any> = MutableLiveData()

    val customsOperations: LiveData<Any> = _customsOperations

    private val _newDeclaration: MutableLiveData<Any> = MutableLiveData()

    val newDeclaration: LiveData<Any> = _newDeclaration

    private val _files: MutableLiveData<Any> = MutableLiveData()
    val files: LiveData<Any> = _files

    /**
     * Starts as an empty list, not null, so collectors get a list before the first load finishes.
     */
    private val _trendingGoods = MutableStateFlow<Any?>(emptyList<Any>())
    val trendingGoods: StateFlow<Any?> = _trendingGoods.asStateFlow()

    /**
     * A rendezvous channel read through receiveAsFlow. Each navigation event reaches one collector
     * once, and send suspends until the event is collected.
     */
    private val _navigateToAddGoods = Channel<Unit>()

    val navigateToAddGoods: Flow<Unit> = _navigateToAddGoods.receiveAsFlow()

    private val _paymentDeclarationDetailsEvent = SingleLiveEvent<Any>()

    val paymentDeclarationDetailsEvent: LiveData<Any> = _paymentDeclarationDetailsEvent

    private val _toggleGoodsQuantityEditEvent = SingleLiveEvent<Any>()

    val toggleGoodsQuantityEditEvent: LiveData<Any> = _toggleGoodsQuantityEditEvent

    private val _sendSms = MutableLiveData<Any>()
    val sendSms: LiveData<Any> = _sendSms

    private val _confirmOtp = MutableLiveData<Any>()
    val confirmOtp: LiveData<Any> = _confirmOtp

    var person: PersonBodyData = PersonBodyData()
    var declaration: DeclarationBodyData = DeclarationBodyData()
    /**
     * The default currencies. reset() keeps only entries with these codes.
     */
    var currencyList: MutableSet<CurrencyBodyData> = mutableSetOf(
        CurrencyBodyData(code = "932"),
        CurrencyBodyData(code = "978"),
        CurrencyBodyData(code = "840"),
        CurrencyBodyData(code = "643")
    )
    val goodsList: MutableList<GoodsBodyData> = mutableListOf()

    val totalPrices = MutableLiveData<Any?>()
    val exceed = MutableLiveData<Any?>()

    var flag = 0
    var autofillPassengerStep1 = true
    var forAddFiledata: ForEditingAddFiledata = ForEditingAddFiledata()

    private val _firstStepCompleted = MutableStateFlow(false)
    val firstStepCompleted: StateFlow<Boolean> = _firstStepCompleted.asStateFlow()

    fun savePerson() {
        Log.e("tomasPerson", person.toString())
        // Captures the current object, so reassigning person after launch does not change what is
        // sent. Edits to this same object are still seen.
        val data = person
        launchRequest(coroutine = {
            repository.createPerson(data)
        }, loaded = {
            _passengerDetails.value = it
        })
    }

    fun payDeclaration(uuid: String, registerNo: String) {
        launchRequest(coroutine = {
            fenreTraRepository.payDeclaration(uuid, registerNo)
        }, loaded = {
            _paymentDeclarationDetailsEvent.value = it
        })
    }

    fun fetchDeclarationById(documentId: String?) {
        launchRequest(coroutine = {
            repository.requestDeclaration(documentId)
        }, loaded = {
            _detailsById.value = it
        })
    }

    fun fetchDeclaration(uuid: String, registerNo: String) {
        launchRequest(coroutine = {
            repository.fetchDeclaration(uuid, registerNo)
        }, loaded = {
            _customsOperations.value = it
        })
    }

    fun deleteDeclaration(uuid: String, registerNo: String) {
        launchRequest(coroutine = {
            repository.deleteDeclaration(uuid, registerNo)
        }, loaded = {
            _deletedDeclaration.value = it
        })
    }

    fun loadDeclarationByUuid(uuid: String) {
        launchRequest(coroutine = {
            repository.requestDeclaration(uuid)
        }, loaded = {
            _declarationDetails.value = it
        })
    }

    /**
     * Each call builds a new Pager, and cachedIn keeps its pages for the life of the ViewModel.
     * Callers should collect one returned flow instead of calling again for each observer.
     */
    fun pagePayments(
        passportNo: String?,
        phoneNo: String?,
        determinePendingDeclaration: KSuspendFunction1<List<DeclarationDeclaration>, Unit>?
    ) = Pager(PagingConfig(pageSize = 20, enablePlaceholders = true)) {
        repository.pagePayments(passportNo, phoneNo, determinePendingDeclaration)
    }.flow.cachedIn(viewModelScope)

    fun submitDeclaration(uuid: String, registerNo: String) {
        launchRequest(coroutine = {
            repository.submitDeclaration(uuid, registerNo)
        }, loaded = {
            _newDeclaration.value = it
        })
    }

    fun loadSubGroups(parentGroup: String, query: String?) {
        launchRequest(coroutine = {
            repository.loadSubGroups(parentGroup, query)
        }, loaded = {
            if (parentGroup.isEmpty()) _groups.value = it else _subGroups.value = it
        })
    }

    /**
     * The default empty parent targets groups. Passing a parent code targets subGroups.
     */
    fun loadGroups(parent: String = "") {
        loadSubGroups(parent, "")
    }

    /**
     * Placeholders are off here, unlike pagePayments, so the list size grows only as pages load.
     */
    fun searchPassengers(passportNo: String, dateOfBirth: String?, phoneNo: String) =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            repository.searchPassengers(passportNo, dateOfBirth, phoneNo)
        }.flow.cachedIn(viewModelScope)

    fun reset() {
        person.apply {
            this.name = null
            this.surname = null
            this.fatherName = null
            this.birthDate = null
            this.adult = true
            this.citizenship = null
            this.passportNo = null
            this.phoneNo = null
            this.phonePrefix = null
            this.phoneNumber = null
        }

        declaration.apply {
            this.declarantBirthDate = null
            this.declarantDocNo = null
            this.countryFrom = null
            this.countryTo = null
            // The regime returns to ENTERING rather than null, and adult (above) returns to true.
            this.regime = RegimeType.ENTERING.id
            this.carrier = null
            this.transportType = null
        }

        // keep only the default currencies, with their amounts cleared
        val fixed =
            mutableListOf<CurrencyBodyData>(
                CurrencyBodyData(code = "932"),
                CurrencyBodyData(code = "978"),
                CurrencyBodyData(code = "840"),
                CurrencyBodyData(code = "643")
            )
        // Filters the existing entries rather than rebuilding them. A default code that was
        // removed from the set earlier is not added back.
        val kept = currencyList.filter { t ->
            t.code in fixed.map { it.code }
        }
        // Clears the amounts on the same objects, so anything still holding these entries sees the
        // cleared amounts.
        kept.forEach { t -> t.quantity = null }
        // Replaces the set, so holders of the old set keep its removed entries.
        currencyList = kept.toMutableSet()

        // goodsList is a val, so it is cleared in place and existing references stay valid.
        goodsList.clear()
        transport = null
        totalPrices.value = null
        exceed.value = null
        isEditing = null
        wipeName = false
        autofillPassengerStep1 = true
    }

    /**
     * Dictionaries and trending goods start loading as soon as the ViewModel is created, before
     * any screen asks for them.
     */
    init {
        loadDictionaries(
            listOf(
                DictionaryType.PhoneCodes,
                DictionaryType.TransportTypes,
                DictionaryType.CurrencyList,
                DictionaryType.TransportReason,
                DictionaryType.Countries,
                DictionaryType.GovDepts,
                DictionaryType.MainUnits
            ).map { it.name },
            false
        )

        loadTrendingGoods()
    }


    private fun loadTrendingGoods() {
        launchRequest(coroutine = {
            repository.loadTrendingGoods()
        }, loaded = {
            _trendingGoods.value = it
        }, background = false)
    }
}
