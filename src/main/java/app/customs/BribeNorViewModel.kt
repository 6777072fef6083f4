package app.customs

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.CustomsRepository
import app.api.FenreTraRepository
import app.network.ApiSuccess
import app.seltero.RegimeType
import app.seltero.SelteRoPagingSource
import app.ui.common2.DictionaryType
import app.ui.common2.PendingLiveData
import app.util.AppUtils
import app.util.StringUtils
import app.util.copyFileToDownloads
import app.util.openUri
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorDetailsData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData
import com.zensazo.smartcustoms.data.passenger_declaration.CalculationResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.Exceed
import com.zensazo.smartcustoms.data.passenger_declaration.NewDeclarationData
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerCustomsOperationsData
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerTrendingGoodsResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.TotalPricesResponseData
import android.util.Base64
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.DeclarationBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.ForEditingAddFiledata
import com.zensazo.smartcustoms.data.passenger_declaration.GoodsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class BribeNorViewModel(application: Application) : MainViewModel2(application) {
    /** [isEditingForAddingfile] under the name the declaration callbacks set it by. */
    var editingForAddingfile: Boolean
        @JvmName("editingForAddingfileAlias") get() = isEditingForAddingfile
        @JvmName("editingForAddingfileAlias") set(value) { isEditingForAddingfile = value }


    var transport: TransportBodyData? = null
    var currentGood: GoodsBodyData? = null
    var currentTransport: TransportBodyData? = null
    var itemToBeDeleted: Any? = null
    var caseHasHandled: Boolean = false

    /** The uuid and register number of the declaration being edited; null for a new one. */
    var editedDeclaration: androidx.core.util.Pair<String, String>? = null

    var wipeName = false

    var shouldRecalculateDueToDirectionChange: Boolean = false;

    var isEditingForAddingfile: Boolean = false

    private val fenreTraRepository by lazy { FenreTraRepository() }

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
            // The declaration goes to the calculation with the item added (or, with edit, taken
            // out); once the server accepted it the item is kept in (or dropped from) the state.
            _isLoadingBody.value = true
            launchRequest({
                submitDeclarationData(item, edit).also { _isLoadingBody.value = false }
            }, {
                when (item) {
                    is TransportBodyData -> transport = if (edit) null else item
                    is GoodsBodyData -> if (edit) goodsList.remove(item) // a new or edited good is put in the list by its form
                }
                onCalculated(it)
            }, { failure ->
                // A server error opens no dialog by itself, so the goods screen is told.
                if (failure is app.network.ServerError) _events.tryEmit(failure.error ?: getLocalizedString(R.string.something_went_wrong_try_again))
            })
        }
    }

    private val _declarations: MutableLiveData<Any> = MutableLiveData()

    val declarations: LiveData<Any> get() = _declarations


    private val _brands: MutableLiveData<List<DictionaryData?>?> = MutableLiveData()

    val brands: LiveData<List<DictionaryData?>?> = _brands


    private val _models: MutableLiveData<List<DictionaryData?>?> = MutableLiveData()

    val models: LiveData<List<DictionaryData?>?> = _models


    private val _categories: MutableLiveData<List<DictionaryData?>?> = MutableLiveData()

    val categories: LiveData<List<DictionaryData?>?> = _categories


    private val _groups: MutableLiveData<List<DictionaryData?>?> = MutableLiveData()

    val groups: LiveData<List<DictionaryData?>?> = _groups


    private val _subGroups: MutableLiveData<List<DictionaryData?>?> = MutableLiveData()

    val subGroups: LiveData<List<DictionaryData?>?> = _subGroups


    private val _calculation: MutableLiveData<CalculationResponseData?> = MutableLiveData()

    val calculation: LiveData<CalculationResponseData?> = _calculation

    private val _passengerDetails: MutableLiveData<PersonBodyData?> = MutableLiveData()

    val passengerDetails: LiveData<PersonBodyData?> = _passengerDetails


    private val _declarationDetails: MutableLiveData<BribeNorDetailsData?> = MutableLiveData()

    val declarationDetails: LiveData<BribeNorDetailsData?> = _declarationDetails

    private val _deletedDeclaration: MutableLiveData<Boolean?> = MutableLiveData()

    val deletedDeclaration: LiveData<Boolean?> = _deletedDeclaration

    private val _detailsById: MutableLiveData<Any> = MutableLiveData()

    val detailsById: LiveData<Any> = _detailsById

    private val _customsOperations: MutableLiveData<List<PassengerCustomsOperationsData>?> = MutableLiveData()

    val customsOperations: LiveData<List<PassengerCustomsOperationsData>?> = _customsOperations

    private val _newDeclaration: MutableLiveData<NewDeclarationData?> = MutableLiveData()

    val newDeclaration: LiveData<NewDeclarationData?> = _newDeclaration

    private val _files: MutableLiveData<List<BribeNorFileData>?> = MutableLiveData()
    val files: LiveData<List<BribeNorFileData>?> = _files

    /** Set while step 1 asks to go on; step 1 clears it once it has moved. */
    val nextStepRequested = MutableLiveData<Boolean>(false)

    /** True while the declaration is being recalculated. */
    private val _isLoadingBody = MutableStateFlow(false)
    val isLoadingBody: StateFlow<Boolean> = _isLoadingBody.asStateFlow()

    /** Messages of recalculations the server failed. */
    private val _events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val events: SharedFlow<String> = _events

    /** Failures of the paged declaration list. */
    private val _errorFlow = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val errorFlow: SharedFlow<Throwable> = _errorFlow

    /**
     * Starts as an empty list, not null, so collectors get a list before the first load finishes.
     */
    private val _trendingGoods = MutableStateFlow<List<PassengerTrendingGoodsResponseData>?>(emptyList())
    val trendingGoods: StateFlow<List<PassengerTrendingGoodsResponseData>?> = _trendingGoods.asStateFlow()

    /**
     * A rendezvous channel read through receiveAsFlow. Each navigation event reaches one collector
     * once, and send suspends until the event is collected.
     */
    private val _navigateToAddGoods = Channel<Unit>()

    val navigateToAddGoods: Flow<Unit> = _navigateToAddGoods.receiveAsFlow()

    private val _paymentDeclarationDetailsEvent = PendingLiveData<Any>()

    val paymentDeclarationDetailsEvent: LiveData<Any> = _paymentDeclarationDetailsEvent

    private val _toggleGoodsQuantityEditEvent = PendingLiveData<Any>()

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

    val totalPrices = MutableLiveData<TotalPricesResponseData?>()
    val exceed = MutableLiveData<Exceed?>()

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
        launchRequest({
            repository.createPerson(data)
        }, {
            _passengerDetails.value = it.data as? PersonBodyData
            _passengerDetails.value = null
        })
    }

    /** Looks the passenger up by citizenship, passport number and birth date. */
    fun fetchPassengerDetails(citizenship: String?, passportNo: String?, birthDate: String?) {
        val data = PersonBodyData(citizenship = citizenship, passportNo = passportNo, birthDate = birthDate)
        launchRequest({
            repository.createPerson(data)
        }, {
            _passengerDetails.value = it.data as? PersonBodyData
            _passengerDetails.value = null
        })
    }

    /** Asks for the SMS code to the declaration's phone (the declaration of editedDeclaration). */
    fun sendCode() {
        val docNo = editedDeclaration?.second
        launchRequest({
            // The phone the declaration was sent with, as the server has it.
            ((repository.requestDeclaration(editedDeclaration?.first, docNo) as? ApiSuccess<*>)?.data as? BribeNorData)?.person?.phoneNo?.let { person.phoneNo = it }
            val phoneNo = person.phoneNo
            repository.safeApiCall { api.ApiServices.selteRoServices.sendSms(docNo, phoneNo) }
        }, {
            _sendSms.value = it.data
        })
    }

    /** Confirms the SMS code; the server answers with the declaration's uuid, whose payment is then asked for. */
    fun getPaymentUrl(code: String) {
        val docNo = editedDeclaration?.second.orEmpty()
        val body = com.zensazo.smartcustoms.data.OtpBodyData(docNo, person.phoneNo.orEmpty(), code)
        launchRequest({
            repository.safeApiCall { api.ApiServices.selteRoServices.confirmSms(body) }
        }, {
            _confirmOtp.value = it.data
            _confirmOtp.value = null // one-shot: the code screen shown again does not act on it
            firstSuccessfulAccessFromOtp = true
            (it.data as? String)?.let { uuid -> payDeclaration(uuid, docNo) }
        })
    }

    fun payDeclaration(uuid: String, registerNo: String) {
        launchRequest({
            fenreTraRepository.submitPaymentDetails(PaymentDetailsBodyData("SimplifiedDeclaration", registerNo))
        }, {
            // The declaration number with its duties, as the list hands them to the payment screen.
            (it.data as? PaymentDetailsResponseData)?.debts?.map { debt -> debt.toDutyListData() }?.toTypedArray()
                ?.let { duties -> _paymentDeclarationDetailsEvent.value = Pair(registerNo, duties) }
        })
    }

    /**
     * The vehicle dictionary: an empty id gives the brands, a brand's id its models.
     */
    fun fetchDeclarationById(documentId: String?) {
        launchRequest({
            repository.loadAutoDictionary(documentId?.ifEmpty { null })
        }, {
            @Suppress("UNCHECKED_CAST")
            val list = it.data as? List<DictionaryData?>
            if (documentId.isNullOrEmpty()) _brands.value = list else _models.value = list
            _brands.value = null; _models.value = null // one-shot: a form shown again does not reopen its picker
        })
    }

    /** Loads a declaration into the form state (person, trip, goods, cash, vehicle) to edit it. */
    fun loadDeclarationForEditing(uuid: String, registerNo: String) {
        launchRequest({
            repository.requestDeclaration(uuid, registerNo)
        }, {
            (it.data as? BribeNorData)?.let { data ->
                data.person?.let { p -> person = p.apply { phoneNumber = phoneNo?.let { no -> AppUtils.parsePhoneNumber(no).second } } }
                data.declaration?.let { d -> declaration = d }
                transport = data.transport
                data.currencyList?.forEach { c -> currencyList.removeAll { old -> old.code == c.code }; currencyList.add(c) }
                goodsList.clear()
                data.goods?.let { g -> goodsList.addAll(g) }
                autofillPassengerStep1 = true
            }
            _detailsById.value = it.data
            // handed on once, as DeclarationStateContinuation does: the list opens step 1 for it only now
            _detailsById.value = null
        })
    }

    /** The PDF report of a list row: written to Downloads and opened in a viewer. */
    fun loadDeclarationFile(uuid: String, registerNo: String) {
        launchRequest({
            repository.getReport(uuid)
        }, {
            val body = it.data as? okhttp3.ResponseBody ?: return@launchRequest
            val app = getApplication<Application>()
            val file = File(app.cacheDir, "passenger-declaration-$registerNo.pdf")
            file.writeBytes(body.bytes())
            openUri(app, copyFileToDownloads(app, file))
        })
    }

    fun fetchDeclaration(uuid: String, registerNo: String) {
        launchRequest({
            repository.fetchDeclaration(uuid, registerNo)
        }, {
            @Suppress("UNCHECKED_CAST")
            _customsOperations.value = it.data as? List<PassengerCustomsOperationsData>
        })
    }

    /**
     * The details screen (and step 5 when files are added) call this with uuid and register
     * number: it loads the declaration as viewed, into declarationDetails.
     */
    fun deleteDeclaration(uuid: String, registerNo: String) {
        launchRequest({
            repository.getDeclarationView(uuid, registerNo)
        }, {
            _declarationDetails.value = it.data as? BribeNorDetailsData
        })
    }

    /** Deletes the declaration of a list row; deletedDeclaration turns true once it is gone. */
    fun deleteDeclaration(uuid: String) {
        launchRequest({
            repository.deleteDeclaration(uuid, uuid)
        }, {
            _deletedDeclaration.value = true
        })
    }

    fun loadDeclarationByUuid(uuid: String) {
        launchRequest({
            repository.getDeclarationView(uuid, "")
        }, {
            _declarationDetails.value = it.data as? BribeNorDetailsData
        })
    }

    fun getDeclarationFiles(uuid: String, registerNo: String) {
        launchRequest({
            repository.getFileList(uuid, registerNo)
        }, {
            @Suppress("UNCHECKED_CAST")
            _files.value = (it.data as? List<BribeNorFileData>).orEmpty()
        })
    }

    /** Uploads [file] as the multipart part "file"; a failure's message goes to [onError]. */
    fun uploadFile(uuid: String, registerNo: String, file: File, onError: (String) -> Unit) {
        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody(app.util.getMimeType(getApplication(), file)?.toMediaTypeOrNull())
        )
        launchRequest({
            repository.uploadFile(uuid, registerNo, part)
        }, {
            getDeclarationFiles(uuid, registerNo)
        }, { failure ->
            onError((failure as? api.BadRequest)?.exception?.errorMessage ?: (failure as? api.ApiFailure)?.exceptionMessage ?: getLocalizedString(R.string.something_went_wrong_try_again))
        })
    }

    fun deleteFile(uuid: String, item: BribeNorFileData) {
        launchRequest({
            repository.deleteFile(uuid, item.id)
        }, {
            _files.value = _files.value.orEmpty().filter { file -> file.id != item.id }
        })
    }

    /** Fetches the file, writes it to Downloads and opens it in a viewer. */
    fun openFile(uuid: String, fileId: String, registerNo: String) {
        launchRequest({
            repository.getFile(uuid, fileId)
        }, {
            val data = it.data as? BribeNorFileData ?: return@launchRequest
            val app = getApplication<Application>()
            val file = File(app.cacheDir, data.name ?: "file-$registerNo")
            file.writeBytes(Base64.decode(data.file.orEmpty(), Base64.DEFAULT))
            openUri(app, copyFileToDownloads(app, file))
        })
    }

    /** The paged list of the user's declarations between two dates; failures go to errorFlow. */
    fun getSelteRo(startDate: String, endDate: String) =
        pagePayments(startDate, endDate) { error -> _errorFlow.tryEmit(error) }

    /** The answer of a calculation: the totals and the exceed info go to their own live data. */
    private fun onCalculated(result: ApiSuccess<*>) {
        val data = result.data as? CalculationResponseData
        totalPrices.value = data?.goodsInvoice?.totalPrices
        exceed.value = data?.goodsInvoice?.exceed
        _calculation.value = data
        _calculation.value = null // one-shot, as updateDeclarationState publishes it: forms opened later see no stale answer
    }

    /** Recalculates the declaration as it stands. */
    fun calculate() {
        launchRequest({ submitDeclarationData(null, false) }, { onCalculated(it) })
    }

    /**
     * Takes a trending good into the goods form: its main group, sub group and good as the three dictionary levels
     * have them, asked for side by side; then the form opens.
     */
    fun selectTrendingGood(data: PassengerTrendingGoodsResponseData) {
        viewModelScope.launch {
            val requests = listOf(
                async { repository.loadSubGroups("", "") },
                async { repository.loadSubGroups(data.mainGroupId.toString(), "") },
                async { repository.loadSubGroups(data.mainGroupId.toString(), data.subGroupId.toString()) }
            ).map { (it.await() as? ApiSuccess<*>)?.data as? List<DictionaryData?> }
            // Ids are compared as text, so mainGroupId 5 matches an entry whose id is "5". A
            // non-list result or no match gives null.
            val mainGroup = requests[0].orEmpty().firstOrNull { it?.id == data.mainGroupId.toString() }
            val subGroup = requests[1].orEmpty().firstOrNull { it?.id == data.subGroupId.toString() }
            val good = requests[2].orEmpty().firstOrNull { it?.id == data.goodId.toString() }
            currentGood = GoodsBodyData(
                mainGroup = mainGroup?.id, mainGroupName = mainGroup?.name,
                subGroup = subGroup?.id, subGroupName = subGroup?.name,
                subGroup2 = good?.id, subGroup2Name = good?.name, hasImei = good?.hasImei
            )
            _navigateToAddGoods.send(Unit)
        }
    }

    /** An edited good's goods item, looked up among its sub group's items: is its unit to be asked? */
    fun restoreSubGroup2(mainGroup: String?, subGroup: String?, subGroup2: String?) {
        if (mainGroup.isNullOrEmpty() || subGroup.isNullOrEmpty()) return
        launchRequest({
            repository.loadSubGroups(mainGroup, subGroup)
        }, {
            @Suppress("UNCHECKED_CAST")
            (it.data as? List<DictionaryData?>)
                .apply {
                    // This is true when the matching item has a blank unit code, when no item
                    // matches, or when the list is null.
                    _toggleGoodsQuantityEditEvent.value =
                        this?.find { it?.id == subGroup2 }?.unitCode.isNullOrBlank()
                }
        })
    }

    /** Drops a declared currency; the fixed four stay with their amount cleared. */
    fun removeCurrency(data: CurrencyBodyData?) {
        data ?: return
        if (data.code in listOf("932", "978", "840", "643")) data.quantity = null else currencyList.remove(data)
        calculate()
    }

    /** Sends the declaration: a new one by POST, an edited one by PUT. */
    fun submitDeclaration() {
        val data = buildDeclaration()
        launchRequest({ repository.createDeclaration(data) }, {
            _newDeclaration.value = it.data as? NewDeclarationData
        })
    }

    fun submitEditedDeclaration(uuid: String, registerNo: String) {
        val data = buildDeclaration()
        launchRequest({ repository.updateDeclaration(uuid, registerNo, data) }, {
            _newDeclaration.value = it.data as? NewDeclarationData
        })
    }

    /** The declaration as the server takes it: only currencies with an amount, goods with their documents. */
    private fun buildDeclaration(): BribeNorData {
        // The phone as the calculation sends it: the prefix without its first character ("+").
        person.phoneNo = (if (person.phonePrefix != null) StringUtils.trimPrefix(1, person.phonePrefix!!) else null).orEmpty() + person.phoneNumber.orEmpty()
        // The personal id is only sent for citizenship "031"
        if (person.citizenship != "031") {
            // This changes the view model's person, so the cleared pin stays cleared after the
            // save.
            person.pin = null
        }
        return BribeNorData(
            person,
            declaration,
            transport,
            currencyList.filter { it.quantity != null }.ifEmpty { null },
            goodsList.ifEmpty { null }
        )
    }

    fun resetData() = reset()

    /**
     * Each call builds a new Pager, and cachedIn keeps its pages for the life of the ViewModel.
     * Callers should collect one returned flow instead of calling again for each observer.
     */
    fun pagePayments(
        passportNo: String?,
        phoneNo: String?,
        determinePendingDeclaration: (Throwable) -> Unit
    ) = Pager(PagingConfig(pageSize = 20, enablePlaceholders = true)) {
        SelteRoPagingSource({ page, size -> repository.getDeclarations(passportNo, phoneNo, page, size) }, determinePendingDeclaration)
    }.flow.cachedIn(viewModelScope)

    fun submitDeclaration(uuid: String, registerNo: String) {
        launchRequest({
            repository.submitDeclaration(uuid, registerNo)
        }, {
            _newDeclaration.value = it.data as? NewDeclarationData
        })
    }

    fun loadSubGroups(parentGroup: String, query: String?) {
        launchRequest({
            repository.loadSubGroups(parentGroup, query)
        }, {
            @Suppress("UNCHECKED_CAST")
            val categories = it.data as? List<DictionaryData?>
            // Order matters: an empty parent routes to categories before the query is checked, so
            // groups need the parent set. Setting null right after the list means the holder does
            // not keep the list (a form shown again does not reopen its picker).
            if (parentGroup.length == 0) {
                _categories.value = categories
                _categories.value = null
            } else if (query.orEmpty().length == 0) {
                _groups.value = categories
                _groups.value = null
            } else {
                _subGroups.value = categories
                _subGroups.value = null
            }
        })
    }

    /**
     * The default empty parent targets categories. Passing a parent code targets groups.
     */
    fun loadGroups(parent: String = "") {
        loadSubGroups(parent, "")
    }

    /**
     * Placeholders are off here, unlike pagePayments, so the list size grows only as pages load.
     */
    fun searchPassengers(passportNo: String, dateOfBirth: String?, phoneNo: String) =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            SelteRoPagingSource({ page, size -> repository.searchUnauthorized(passportNo, dateOfBirth, phoneNo, page, size) }, null)
        }.flow.cachedIn(viewModelScope)

    fun reset() {
        person.apply {
            this.name = null
            this.surname = null
            this.fatherName = null
            this.birthDate = null
            this.isAdult = true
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
            this.isCarrier = null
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
        editedDeclaration = null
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
        launchRequest({
            repository.loadTrendingGoods()
        }, {
            @Suppress("UNCHECKED_CAST")
            _trendingGoods.value = it.data as? List<PassengerTrendingGoodsResponseData>
        }, showLoading = false)
    }
}
