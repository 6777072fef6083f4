package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.FenreTraRepository
import app.api.CustomsServiceGateway
import app.ui.common2.DictionaryType
import app.ui.common2.PendingLiveData
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceData
import com.zensazo.smartcustoms.data.declaration.GoodsListData
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.util.PreferenceUtils

class DeclarationViewModel(application: Application) : MainViewModel2(application) {
    val declarationRepository = CustomsServiceGateway(2)
    val trackingRepository = FenreTraRepository()
    val preferenceUtils = PreferenceUtils()

    val _totalPrices = MutableLiveData<TotalPricesData>()
    val totalPricesData: LiveData<TotalPricesData> get() = _totalPrices

    private val _duties = MutableLiveData<List<DutyData>>()
    val duties: LiveData<List<DutyData>> get() = _duties

    private val _parcels = MutableLiveData<List<ParcelData>>()
    val parcelsData: LiveData<List<ParcelData>> get() = _parcels

    private val _parcelDetails = MutableLiveData<ParcelDetailsData>()
    val parcelDetailsData: LiveData<ParcelDetailsData> get() = _parcelDetails

    private val _carrierCompanies = MutableLiveData<List<CarrierCompaniesData>>()
    val carrierCompaniesData: LiveData<List<CarrierCompaniesData>> get() = _carrierCompanies

    private val _goodsInvoicePrice = MutableLiveData<GoodsInvoicePriceData>()
    val goodsInvoicePriceData: LiveData<GoodsInvoicePriceData> get() = _goodsInvoicePrice

    val _goodsMainGroups = MutableLiveData<List<GoodsGroupData>>()
    val goodsMainGroupsData: LiveData<List<GoodsGroupData>> get() = _goodsMainGroups

    val _goodsSubgroups = MutableLiveData<List<GoodsGroupData>>()
    val goodsSubgroupsData: LiveData<List<GoodsGroupData>> get() = _goodsSubgroups

    private val _declarationResult = MutableLiveData<AddDeclarationResultData>()
    val declarationResult: LiveData<AddDeclarationResultData> get() = _declarationResult

    private val _deleted = MutableLiveData<Nothing>()
    val deleted: LiveData<Nothing> get() = _deleted

    private val _userCanDeclare = MutableLiveData<UserCanDeclareData>()
    val userCanDeclare: LiveData<UserCanDeclareData> get() = _userCanDeclare

    private val _trackingIdValid = MutableLiveData<TrackingIdFlagData>()
    val isTrackingIDValid: LiveData<TrackingIdFlagData> get() = _trackingIdValid

    val _declarationDetailsData =
        MutableLiveData<DeclarationDetailsSectionsData>()
    val declarationDetailsData: LiveData<DeclarationDetailsSectionsData> get() = _declarationDetailsData

    private val _trackingHistory = MutableLiveData<Any?>()
    val trackingHistoryData: LiveData<Any?> get() = _trackingHistory

    private val _declarationFiles = MutableLiveData<List<FileData>>()
    val declarationFilesData: LiveData<List<FileData>> get() = _declarationFiles

    private val _editDeclarationDetailsFetchedEvent =
        PendingLiveData<DeclarationDetailsSectionsData>()
    val editDeclarationDetailsFetchedEvent: LiveData<DeclarationDetailsSectionsData> get() = _editDeclarationDetailsFetchedEvent

    private val _paymentDeclarationDetailsFetchedEvent =
        PendingLiveData<DeclarationDetailsSectionsData>()
    val paymentDeclarationDetailsFetchedEvent: LiveData<DeclarationDetailsSectionsData> get() = _paymentDeclarationDetailsFetchedEvent

    private val _carrierOperationPermission =
        MutableLiveData<List<CarrierOperationPermissionData>>()
    val carrierOperationPermissionData: LiveData<List<CarrierOperationPermissionData>> get() = _carrierOperationPermission

    private val _carrierOperationPermissionUpdatedEvent =
        PendingLiveData<Nothing?>()
    val carrierOperationPermissionUpdatedEvent: LiveData<Nothing?> get() = _carrierOperationPermissionUpdatedEvent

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

    fun getCarrierCompanies() {
        execute(
            caller = this,
            apiContract = {
                declarationRepository.getCarrierCompaniesList()
            },
            onSuccess = {
                _carrierCompanies.value = it
            }
        )
    }

    /**
     * Only a result with at least one section is published to the edit event. A null or empty
     * section list shows the anomaly message as an error dialog instead.
     */
    fun loadDeclarationDetails(declarationNo: String?) {
        execute(this, {
            declarationRepository.loadDeclarationDetails(declarationNo)
        }, { result, dialog ->
            if (result.data?.sections?.isNotEmpty() == true) {
                _editDeclarationDetailsFetchedEvent.value = result.data
                // Returning here leaves the dialog unconfigured for the success case.
                return@execute
            } else {
                dialog.setMessage(getLocalizedString(R.string.declaration_details_anomaly))
                dialog.setType(DIALOG_ERROR)
            }
        })
    }

    /**
     * With no goods, no request is made and an empty price with null fields is published at once.
     * The callback is handed to execute unchanged, so the caller gets it only on the request path.
     */
    fun calculateInvoicePrice(isAutoSubmit: ((Boolean?, Boolean?, Long) -> Unit)?) {
        if (addDeclarationBodyData.goodsList.isNotEmpty()) {
            execute(this, {
                declarationRepository.calculateInvoicePrice()
            }, { result, dialog ->
                if (!result.data?.invoicePrice.isNullOrEmpty()) {
                    _goodsInvoicePrice.value = result.data
                    return@execute
                }
                dialog.setMessage(result.message)
                dialog.setType(DIALOG_ERROR)
            }, isAutoSubmit)
        } else {
            _goodsInvoicePrice.value = GoodsInvoicePriceData(emptyList(), null, null)
        }
    }

    /**
     * Only a canDeclare value equal to CAN_DECLARE reaches observers. Any other value shows the
     * message and dialog type supplied in the response. When autoSelectDecl is true, the call runs
     * with isSilent set.
     */
    fun fetchUserDeclarePermission(autoSelectDecl: Boolean) {
        execute(this, {
            declarationRepository.fetchUserDeclarePermission()
        }, { result, dialog ->
            if (result.data?.canDeclare == CAN_DECLARE) {
                _userCanDeclare.value = result.data
                return@execute
            } else {
                dialog.setMessage(result.data?.message)
                dialog.setType(result.data?.type)
            }
        }, isSilent = autoSelectDecl)
    }

}
