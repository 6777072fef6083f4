package app.customs

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import api.ApiServices
import app.adapter.DeclarationPagingSource
import app.api.FenreTraRepository
import app.api.CustomsServiceGateway
import app.network.ApiResult
import app.network.ApiSuccess
import app.ui.common2.DictionaryType
import app.ui.common2.PendingLiveData
import com.zensazo.smartcustoms.data.TotalPricesData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData
import com.zensazo.smartcustoms.data.declaration.CarrierCompanyData
import com.zensazo.smartcustoms.data.declaration.CarrierOperationPermissionResponseData
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.data.declaration.DutyData
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceBodyData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListData
import com.zensazo.smartcustoms.data.declaration.GoodsListData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryBodyData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryResponseData
import com.zensazo.smartcustoms.data.declaration.UpdateCarrierOperationPermissionBodyData
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsBodyData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsData
import com.zensazo.smartcustoms.data.parcels.ParcelsData
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeclarationViewModel(application: Application) : MainViewModel2(application) {
    val declarationRepository = CustomsServiceGateway(2)
    val paymentRepository = FenreTraRepository()
    val preferenceUtils = PreferenceUtils()

    val totalPricesMutable = MutableLiveData<TotalPricesData?>()
    val totalPricesData: LiveData<TotalPricesData?> get() = totalPricesMutable
    // The totals under the name DataLoadAction sets them by.
    val _declarationDetailsData get() = totalPricesMutable

    // The duties of the month's totals (DataLoadAction fills it from the totals).
    val _totalPrices = MutableLiveData<MutableList<DutyData?>>()
    @Suppress("UNCHECKED_CAST")
    val duties: LiveData<MutableList<DutyData>> get() = _totalPrices as LiveData<MutableList<DutyData>>

    val parcelsMutable = MutableLiveData<ParcelsData?>()
    val parcelsData: LiveData<ParcelsData?> get() = parcelsMutable

    val parcelDetailsMutable = MutableLiveData<ParcelDetailsData?>()
    val parcelDetailsData: LiveData<ParcelDetailsData?> get() = parcelDetailsMutable

    val carrierCompanies = MutableLiveData<List<CarrierCompanyData>>()
    val carrierCompaniesData: LiveData<List<CarrierCompanyData>> get() = carrierCompanies

    val goodsInvoicePriceMutable = MutableLiveData<GoodsInvoicePriceData?>()
    val goodsInvoicePriceData: LiveData<GoodsInvoicePriceData?> get() = goodsInvoicePriceMutable

    val _goodsMainGroups = MutableLiveData<List<GoodsGroupData>>()
    val goodsMainGroupsData: LiveData<List<GoodsGroupData>> get() = _goodsMainGroups

    val _goodsSubgroups = MutableLiveData<List<GoodsGroupData>>()
    val goodsSubgroupsData: LiveData<List<GoodsGroupData>> get() = _goodsSubgroups

    // The number of the declaration the server gave back on submit.
    val declarationResultMutable = MutableLiveData<String?>()
    val declarationResult: LiveData<String?> get() = declarationResultMutable

    // Set to true and cleared at once, so each deletion reaches observers one time.
    val deleted = MutableLiveData<Boolean?>()

    // true when the server answers "OK" to the new-declaration check; cleared right after.
    val userCanDeclareMutable = MutableLiveData<Boolean?>()
    val userCanDeclare: LiveData<Boolean?> get() = userCanDeclareMutable

    private val _trackingIdValid = MutableLiveData<Any?>()
    val isTrackingIDValid: LiveData<Any?> get() = _trackingIdValid

    val declarationDetailsDataMutable = MutableLiveData<DeclarationDetailsData?>()
    val declarationDetailsData: LiveData<DeclarationDetailsData?> get() = declarationDetailsDataMutable

    // The declaration number paired with its tracking stages; cleared right after.
    val trackingHistoryMutable = MutableLiveData<Pair<String, List<TrackingHistoryResponseData>?>?>()
    val trackingHistoryData: LiveData<Pair<String, List<TrackingHistoryResponseData>?>?> get() = trackingHistoryMutable

    val declarationFilesMutable = MutableLiveData<List<DeclarationFileData>>()
    val declarationFilesData: LiveData<List<DeclarationFileData>> get() = declarationFilesMutable

    val editDeclarationDetailsFetchedEvent = PendingLiveData<DeclarationDetailsData?>()

    // The declaration number paired with the payment details fetched for it.
    val mutablePaymentDeclarationDetailsFetchedEvent = MutableLiveData<Pair<String, PaymentDetailsResponseData>?>()
    val paymentDeclarationDetailsFetchedEvent: LiveData<Pair<String, PaymentDetailsResponseData>?> get() = mutablePaymentDeclarationDetailsFetchedEvent

    val carrierOperationPermission = MutableLiveData<CarrierOperationPermissionResponseData?>()
    val carrierOperationPermissionData: LiveData<CarrierOperationPermissionResponseData?> get() = carrierOperationPermission

    private val _carrierOperationPermissionUpdatedEvent = PendingLiveData<Boolean?>()
    val carrierOperationPermissionUpdatedEvent: LiveData<Boolean?> get() = _carrierOperationPermissionUpdatedEvent

    var declarationDetails: DeclarationDetailsData? = null
    var selectedMainGroupData: GoodsGroupData? = null
    var selectedSubgroupData: GoodsGroupData? = null
    var isEditingAddedGoods: Boolean = false
    var editingDeclarationNo: String? = null
    var parcelData: ParcelData? = null
    var isdeclarationPage: Boolean = false
    var currentlyViewedGoods: GoodsListData? = null
    var completedDeclaration: Boolean = false
    var hasAlreadyCheckedTrackingStatus: Boolean = false
    var shouldAutoOpenSubgroupsPicker: Boolean = false
    /**
     * Nullable, so null is a third state distinct from false.
     */
    var isLocal: Boolean? = false
    var totalInvoicePrice: Double = 0.0
    /**
     * Holds the goods list that calculateInvoicePrice checks for emptiness.
     */
    var addDeclarationBodyData = AddDeclarationBodyData()
    var lastSelectedMainGroup: String = ""
    var editedItemIndex: Int = -1
    var declareQuotaAmount: Double = 0.0

    // The number written into the body before the declaration is sent (the one being edited).
    val declarationNumber: String? get() = editingDeclarationNo

    // Date range of the declarations list, as the server reads it; first of this month to today.
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    var dateFrom: String = dateFormat.format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time)
    var dateTo: String = dateFormat.format(Calendar.getInstance().time)

    /**
     * Each collection asks for a new paging source, which reads the date range of that moment.
     * A failed page goes to the screen's [onError].
     */
    @Suppress("UNCHECKED_CAST")
    fun declarationPaginationFlow(onError: (Any?) -> Any?) = Pager(
        config = PagingConfig(pageSize = 50, enablePlaceholders = false),
        pagingSourceFactory = {
            DeclarationPagingSource(ApiServices.declarationsServices, dateFrom, dateTo, { null }, onError) as PagingSource<Int, Any>
        }
    ).flow

    /**
     * These four dictionaries are refreshed once when the model is created, not repeatedly.
     */
    init {
        updateApiStatuses(
            listOf(
                DictionaryType.PhoneCodes.name,
                DictionaryType.Countries.name,
                DictionaryType.MainCurrenciesList.name,
                DictionaryType.MainUnits.name
            ), isRepeating = false
        )
    }

    fun setDateRange(from: String, to: String) {
        dateFrom = from
        dateTo = to
    }

    @JvmName("assignIsdeclarationPage")
    fun setIsdeclarationPage(value: Boolean) {
        isdeclarationPage = value
    }

    @JvmName("assignLocal")
    fun setLocal(value: Boolean?) {
        isLocal = value
    }

    @JvmName("assignDeclareQuotaAmount")
    fun setDeclareQuotaAmount(amount: Double) {
        declareQuotaAmount = amount
    }

    /**
     * The month's totals (quota used, duties) and the undeclared parcels. With isAddClicked the
     * new-declaration check follows, whose answer reaches userCanDeclare.
     */
    fun getTotalPrices(isAddClicked: Boolean, showLoading: Boolean = !isAddClicked) {
        checkDeclareAfterTotals = isAddClicked
        launchRequest({
            val profile = preferenceUtils.profileData
            declarationRepository.getTotalPrices(profile?.passportNumber.toString(), profile?.citizenship.toString())
        }, DataLoadAction(this, isAddClicked, 0)::run, showLoading = showLoading)
    }

    private var checkDeclareAfterTotals = false

    // After the totals: the parcels sent to the user that are not declared yet.
    suspend fun requestDeclarationDetails(): ApiResult<*> = declarationRepository.getParcels()

    fun applyDeclarationDetails(result: ApiSuccess<*>) {
        parcelsMutable.value = result.data as? ParcelsData
        if (checkDeclareAfterTotals) {
            checkDeclareAfterTotals = false
            checkUserCanDeclare()
        }
    }

    /** Refreshes the totals and parcels shown with the list. */
    fun fetchDeclarations(showLoading: Boolean) {
        getTotalPrices(false, showLoading)
    }

    fun checkUserCanDeclare() {
        launchRequest({ declarationRepository.checkNewDeclaration() }, {
            userCanDeclareMutable.value = it.data as? String == "OK"
            userCanDeclareMutable.value = null
        })
    }

    // The check as the home screen calls it; autoSelectDecl keeps the loading state off.
    fun fetchUserDeclarePermission(autoSelectDecl: Boolean) {
        launchRequest({ declarationRepository.checkNewDeclaration() }, {
            userCanDeclareMutable.value = it.data as? String == "OK"
            userCanDeclareMutable.value = null
        }, showLoading = !autoSelectDecl)
    }

    /**
     * Starts a new declaration: an empty form that keeps only the parcel chosen on the parcels
     * page (its sender fills step 2).
     */
    fun addDeclaration() {
        addDeclarationBodyData = AddDeclarationBodyData()
        editingDeclarationNo = null
        completedDeclaration = false
    }

    suspend fun sendDeclaration(): ApiResult<*> = declarationRepository.addDeclaration(addDeclarationBodyData)

    fun onDeclarationSent(result: ApiSuccess<*>) {
        declarationResultMutable.value = result.data as? String
        completedDeclaration = true
        // Totals change with every declaration.
        getTotalPrices(false)
    }

    /** Looks up the parcel of a tracking number (details reach parcelDetailsData once). */
    fun submitParcel(parcel: ParcelData) {
        val sender = parcel.sender ?: return
        launchRequest({
            declarationRepository.getParcelDetails(ParcelDetailsBodyData(sender.trackingId.orEmpty(), sender.carrierCompany ?: 0))
        }, {
            parcelDetailsMutable.value = it.data as? ParcelDetailsData
            parcelDetailsMutable.value = null
        })
    }

    // The sender step looks up the parcel of the tracking number and carrier it was given.
    fun declareSenderInfo(parcel: ParcelData) = submitParcel(parcel)

    /** Checks the tracking number and carrier of the form; a valid pair reaches isTrackingIDValid. */
    fun validateTrackingId() {
        launchRequest({
            declarationRepository.isValidTracking(
                addDeclarationBodyData.sender.trackingId.toString(),
                addDeclarationBodyData.sender.carrierCompany ?: 0
            )
        }, {
            _trackingIdValid.value = it.data ?: true
        })
    }

    fun getCarrierCompanies() {
        launchRequest({ declarationRepository.getCarrierCompanies() }, {
            @Suppress("UNCHECKED_CAST")
            carrierCompanies.value = (it.data as? List<CarrierCompanyData>).orEmpty()
        })
    }

    fun getDeclMainGroups(parentGroup: String) {
        launchRequest({ declarationRepository.getGoodsGroups(parentGroup) }, {
            @Suppress("UNCHECKED_CAST")
            _goodsMainGroups.value = (it.data as? List<GoodsGroupData>).orEmpty()
        })
    }

    fun getDeclSubGroups(parentGroup: String) {
        launchRequest({ declarationRepository.getGoodsGroups(parentGroup) }, {
            @Suppress("UNCHECKED_CAST")
            _goodsSubgroups.value = (it.data as? List<GoodsGroupData>).orEmpty()
        })
    }

    /**
     * Prices of the goods of the form. With no goods no request is made and an empty price is
     * published at once. A failed request hands its exception data to onError.
     */
    fun calculateGoodsInvoicePrices(onError: (com.zensazo.smartcustoms.data.ExceptionData?) -> Unit) {
        if (addDeclarationBodyData.goodsList.isEmpty()) {
            goodsInvoicePriceMutable.value = GoodsInvoicePriceData(emptyList(), null, null)
            return
        }
        val profile = preferenceUtils.profileData
        val body = GoodsInvoicePriceBodyData(
            "${profile?.name} ${profile?.surname}",
            totalInvoicePrice,
            addDeclarationBodyData.goodsList.map {
                GoodsInvoicePriceListData(it.goodsId, it.invoicePrice, it.currencyType, it.quantity, it.quantityUnit, it.rate, it.trackingId, it.shippingCost)
            },
            editingDeclarationNo
        )
        launchRequest({ declarationRepository.getGoodsInvoicePrice(body) }, {
            goodsInvoicePriceMutable.value = it.data as? GoodsInvoicePriceData
        }, { onError((it as? api.BadRequest)?.exception) })
    }

    // Details of a declaration for the details screen (kept in declarationDetails as well).
    fun loadDeclarationDetails(declarationNo: String?) {
        launchRequest({ declarationRepository.getDeclarationDetails(declarationNo.orEmpty()) }, {
            val details = it.data as? DeclarationDetailsData
            declarationDetails = details
            declarationDetailsDataMutable.value = details
            declarationDetailsDataMutable.value = null
        })
    }

    fun getDeclarationDetails(declarationNo: String) = loadDeclarationDetails(declarationNo)

    // Details of a declaration to edit; they reach editDeclarationDetailsFetchedEvent.
    fun editDeclaration(declarationNo: String) {
        launchRequest({ declarationRepository.getDeclarationDetails(declarationNo) }, {
            editDeclarationDetailsFetchedEvent.value = it.data as? DeclarationDetailsData
        })
    }

    /** Payment details of a declaration; they reach paymentDeclarationDetailsFetchedEvent. */
    fun fetchPaymentDetails(declarationNo: String) {
        launchRequest({ paymentRepository.submitPaymentDetails(PaymentDetailsBodyData("SimplifiedDeclaration", declarationNo)) }, {
            (it.data as? PaymentDetailsResponseData)?.let { details ->
                mutablePaymentDeclarationDetailsFetchedEvent.value = Pair(declarationNo, details)
            }
        })
    }

    fun loadStep1Details(declarationNo: String) = fetchPaymentDetails(declarationNo)

    fun deleteDeclaration(declaration: com.zensazo.smartcustoms.data.declaration.DeclarationData) {
        launchRequest({ declarationRepository.deleteDeclaration(declaration.declarationNumber.orEmpty()) }, {
            if (it.data as? String != null) {
                deleted.value = true
                deleted.value = null
            }
        })
    }

    /** Tracking stages of a declaration or tracking number; they reach trackingHistoryData once. */
    fun trackDeclaration(declarationNo: String) {
        launchRequest({ declarationRepository.getTrackingHistory(TrackingHistoryBodyData(declarationNo)) }, {
            @Suppress("UNCHECKED_CAST")
            trackingHistoryMutable.value = Pair(declarationNo, it.data as? List<TrackingHistoryResponseData>)
            trackingHistoryMutable.value = null
        })
    }

    fun getCarrierOperationPermission(declarationNo: String) {
        launchRequest({ declarationRepository.getCarrierPermission(declarationNo) }, {
            carrierOperationPermission.value = it.data as? CarrierOperationPermissionResponseData
        })
    }

    /** The permission is stored under the declaration id the permission read gave back. */
    fun updateCarrierOperationPermission(declarationNo: String, permission: Boolean, note: String) {
        val id = carrierOperationPermission.value?.details?.id ?: declarationNo.toLongOrNull()
        launchRequest({
            declarationRepository.updateCarrierPermission(UpdateCarrierOperationPermissionBodyData(id, note, permission))
        }, {
            _carrierOperationPermissionUpdatedEvent.value = true
        })
    }

    // ---- files ----

    suspend fun fetchDeclarationFiles(declarationNumber: String): ApiResult<*> =
        declarationRepository.getDeclarationFiles(declarationNumber)

    fun updateDeclarationFiles(result: ApiSuccess<*>) {
        @Suppress("UNCHECKED_CAST")
        declarationFilesMutable.value = (result.data as? List<DeclarationFileData>).orEmpty()
    }

    /** Sends the file as document type 1 of the declaration. */
    suspend fun uploadFile(declarationNumber: String, file: File): ApiResult<*> {
        val type = "text/plain".toMediaTypeOrNull()
        val part = MultipartBody.Part.createFormData(
            "Doc", file.name, file.asRequestBody(app.util.getMimeType(getApplication(), file)?.toMediaTypeOrNull())
        )
        return declarationRepository.uploadFile(declarationNumber.toRequestBody(type), "1".toRequestBody(type), part)
    }

    /** After an upload the cached copy is dropped and the list is loaded again. */
    fun compressFile(file: File, declarationNumber: String) {
        file.delete()
        launchRequest({ fetchDeclarationFiles(declarationNumber) }, { updateDeclarationFiles(it) })
    }

    suspend fun fetchDeclarationFile(file: DeclarationFileData): ApiResult<*> =
        declarationRepository.getDeclarationFile(file.id.toString())

    /** Writes the fetched file (Base64 text) to the app's files and opens it in a viewer. */
    suspend fun saveBlobToFileOnTheDisk(body2: DeclarationFileData, result: ApiSuccess<*>) {
        val application = getApplication<Application>()
        val base64String = result.data as String
        val bytes = Base64.decode(base64String, Base64.DEFAULT)
        // The name is fixed, so every call overwrites the same file in filesDir.
        val cachedFile = File(application.filesDir, "temporary")
        // The stream is closed before the URI is built, so the viewer reads the complete
        // bytes.
        BufferedOutputStream(FileOutputStream(cachedFile)).use { output ->
            output.write(bytes)
            output.flush()
        }

        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(application, application.packageName + ".provider", cachedFile)
        intent.setDataAndType(uri, if (body2.fileName?.endsWith("pdf") == true) "application/pdf" else "image/*")
        // Without this grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no installed app handles the type, the dialog is shown on the main thread.
        try { application.startActivity(intent) } catch (e: ActivityNotFoundException) { withContext(Dispatchers.Main) { showNoAppDialog() } }
    }

    /** The error dialog saying that no installed app opens the file. */
    fun showNoAppDialog() {
        _error.value = Pair("DIALOG_ERROR", getLocalizedString(R.string.no_app_found))
        _error.value = null
    }

    suspend fun deleteDeclarationFile(file: DeclarationFileData): ApiResult<*> =
        declarationRepository.deleteFile(file.id.toString())

    fun removeDeclarationFileFromList(file: DeclarationFileData) {
        declarationFilesMutable.value = declarationFilesMutable.value.orEmpty().filter { it.id != file.id }
    }
}
