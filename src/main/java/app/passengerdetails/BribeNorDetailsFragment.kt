/*
 * Displays one passenger declaration inside a parent fragment. onCreateView looks up each required
 * view and builds the binding by hand. onViewCreated wires the list adapters and then starts
 * observing the shared view model, and each declaration update is drawn by bindDeclarationDetails.
 * That method renders the register number as a QR bitmap, fills the text fields, shows or hides
 * optional sections and feeds the goods, vehicle, currency and duty adapters. bindGoodItem and
 * bindCurrencyItem fill one ItemPassengerBelongingBinding row from a good or a currency entry,
 * using the view model's dictionaries to turn codes into names.
 */
package app.passengerdetails

import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.data.passenger_declaration.CurrencyResponseData
import com.zensazo.smartcustoms.data.passenger_declaration.DataGood
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorDetailsData
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_parent.BribeNorParentFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat as ColorUtils
import app.binding.FragmentBribeNorDetailsBinding
import app.binding.ItemPassengerBelongingBinding
import app.seltero.RegimeType
import coil.Coil
import coil.request.ImageRequest
import app.adapter.ClickHandler
import app.util.AppUtils
import app.util.ViewFinder as ViewLookup
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Shows one passenger declaration. The data comes from a view model shared with the enclosing
 * fragment, and the view is bound by hand into FragmentBribeNorDetailsBinding.
 */
class BribeNorDetailsFragment : BaseFragment() {

    /**
     * Inflates the layout without attaching it and binds it view by view. On success the
     * ScrollView root is returned from inside the run block; otherwise the method ends by
     * throwing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_bribe_nor_details, container, false)
        // Binds the layout; the id of the first required view that is missing ends up in the exception
        var missingId = R.id.details_section_1
        // Each step sets missingId before its lookup, so when a lookup fails and return@run leaves
        // the block, missingId already holds the failing id. For example, a missing details_card_3
        // leaves missingId at details_card_3. Views checked only for presence must exist in the
        // layout but are not kept in the binding.
        run {
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_1, root) == null) return@run
            missingId = R.id.details_section_2
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_2, root) == null) return@run
            missingId = R.id.details_button_files
            val buttonFiles = ViewLookup.findChildViewById<MaterialButton>(R.id.details_button_files, root) ?: return@run
            missingId = R.id.details_card_actions
            val cardActions = ViewLookup.findChildViewById<MaterialCardView>(R.id.details_card_actions, root) ?: return@run
            missingId = R.id.details_card_3
            if (ViewLookup.findChildViewById<MaterialCardView>(R.id.details_card_3, root) == null) return@run
            missingId = R.id.details_card_4
            if (ViewLookup.findChildViewById<MaterialCardView>(R.id.details_card_4, root) == null) return@run
            missingId = R.id.details_section_5
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_5, root) == null) return@run
            missingId = R.id.details_layout_country_from
            val layoutCountryFrom = ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_layout_country_from, root) ?: return@run
            missingId = R.id.details_layout_country_to
            val layoutCountryTo = ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_layout_country_to, root) ?: return@run
            missingId = R.id.details_section_6
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_6, root) == null) return@run
            missingId = R.id.details_section_7
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_7, root) == null) return@run
            missingId = R.id.details_layout_declarant_doc_no
            val layoutDeclarantDocNo = ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_layout_declarant_doc_no, root) ?: return@run
            missingId = R.id.details_section_8
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_8, root) == null) return@run
            missingId = R.id.details_image_9
            if (ViewLookup.findChildViewById<ImageView>(R.id.details_image_9, root) == null) return@run
            missingId = R.id.details_image_view_qr
            val imageViewQr = ViewLookup.findChildViewById<ImageView>(R.id.details_image_view_qr, root) ?: return@run
            missingId = R.id.details_layout_currencies
            val layoutCurrencies = ViewLookup.findChildViewById<RelativeLayout>(R.id.details_layout_currencies, root) ?: return@run
            missingId = R.id.details_section_10
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_10, root) == null) return@run
            missingId = R.id.details_layout_goods
            val layoutGoods = ViewLookup.findChildViewById<RelativeLayout>(R.id.details_layout_goods, root) ?: return@run
            missingId = R.id.details_layout_vehicles
            val layoutVehicles = ViewLookup.findChildViewById<RelativeLayout>(R.id.details_layout_vehicles, root) ?: return@run
            missingId = R.id.details_section_11
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_11, root) == null) return@run
            missingId = R.id.details_section_12
            if (ViewLookup.findChildViewById<ConstraintLayout>(R.id.details_section_12, root) == null) return@run
            missingId = R.id.rv_currencies
            val recyclerViewCurrencies = ViewLookup.findChildViewById<RecyclerView>(R.id.rv_currencies, root) ?: return@run
            missingId = R.id.details_recycler_view_duties
            val recyclerViewDuties = ViewLookup.findChildViewById<RecyclerView>(R.id.details_recycler_view_duties, root) ?: return@run
            missingId = R.id.details_recycler_view_goods
            val recyclerViewGoods = ViewLookup.findChildViewById<RecyclerView>(R.id.details_recycler_view_goods, root) ?: return@run
            missingId = R.id.details_recycler_view_vehicles
            val recyclerViewVehicles = ViewLookup.findChildViewById<RecyclerView>(R.id.details_recycler_view_vehicles, root) ?: return@run
            missingId = R.id.details_text_view_adult
            val textViewAdult = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_adult, root) ?: return@run
            missingId = R.id.details_label_13
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_13, root) == null) return@run
            missingId = R.id.details_text_view_birth_date
            val textViewBirthDate = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_birth_date, root) ?: return@run
            missingId = R.id.details_label_14
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_14, root) == null) return@run
            missingId = R.id.details_text_view_citizenship
            val textViewCitizenship = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_citizenship, root) ?: return@run
            missingId = R.id.details_label_15
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_15, root) == null) return@run
            missingId = R.id.details_text_view_country_from
            val textViewCountryFrom = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_country_from, root) ?: return@run
            missingId = R.id.details_label_16
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_16, root) == null) return@run
            missingId = R.id.details_text_view_country_to
            val textViewCountryTo = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_country_to, root) ?: return@run
            missingId = R.id.details_label_17
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_17, root) == null) return@run
            missingId = R.id.details_label_18
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_18, root) == null) return@run
            missingId = R.id.details_text_view_declaration_date
            val textViewDeclarationDate = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_declaration_date, root) ?: return@run
            missingId = R.id.details_label_19
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_19, root) == null) return@run
            missingId = R.id.details_label_20
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_20, root) == null) return@run
            missingId = R.id.details_label_21
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_21, root) == null) return@run
            missingId = R.id.details_text_view_register_no
            val textViewRegisterNo = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_register_no, root) ?: return@run
            missingId = R.id.details_text_view_register_no_qr
            val textViewRegisterNoQr = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_register_no_qr, root) ?: return@run
            missingId = R.id.details_label_22
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_22, root) == null) return@run
            missingId = R.id.details_text_view_declarant_doc_no
            val textViewDeclarantDocNo = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_declarant_doc_no, root) ?: return@run
            missingId = R.id.details_label_23
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_23, root) == null) return@run
            missingId = R.id.details_text_view_regime
            val textViewRegime = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_regime, root) ?: return@run
            missingId = R.id.details_label_24
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_24, root) == null) return@run
            missingId = R.id.details_text_view_sum_duties
            val textViewSumDuties = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_sum_duties, root) ?: return@run
            missingId = R.id.details_label_25
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_25, root) == null) return@run
            missingId = R.id.goodsName
            val textViewFullName = ViewLookup.findChildViewById<TextView>(R.id.goodsName, root) ?: return@run
            missingId = R.id.details_label_26
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_26, root) == null) return@run
            missingId = R.id.details_text_view_passport_no
            val textViewPassportNo = ViewLookup.findChildViewById<TextView>(R.id.details_text_view_passport_no, root) ?: return@run
            missingId = R.id.details_label_27
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_27, root) == null) return@run
            missingId = R.id.details_label_28
            if (ViewLookup.findChildViewById<TextView>(R.id.details_label_28, root) == null) return@run

            // The arguments must follow the binding constructor's order. The cast throws
            // ClassCastException if the layout's root is not a ScrollView. Only views that the
            // screen later reads are passed in.
            val binding = FragmentBribeNorDetailsBinding(
                root as ScrollView,
                buttonFiles,
                cardActions,
                layoutCountryFrom,
                layoutCountryTo,
                layoutDeclarantDocNo,
                imageViewQr,
                layoutCurrencies,
                layoutGoods,
                layoutVehicles,
                recyclerViewCurrencies,
                recyclerViewDuties,
                recyclerViewGoods,
                recyclerViewVehicles,
                textViewAdult,
                textViewBirthDate,
                textViewCitizenship,
                textViewCountryFrom,
                textViewCountryTo,
                textViewDeclarationDate,
                textViewRegisterNo,
                textViewRegisterNoQr,
                textViewDeclarantDocNo,
                textViewRegime,
                textViewSumDuties,
                textViewFullName,
                textViewPassportNo,
            )
            // Stored before returning so that onViewCreated, bindDeclarationDetails and
            // onDestroyView can reach the views. The return inside the inline run leaves
            // onCreateView itself.
            getBinding = binding
            return binding.root
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = root.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The four adapters are lazy fields of the fragment and outlive its view, so they are detached
     * from their lists before the binding is dropped. After this, bindDeclarationDetails sees a
     * null binding and does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getBinding?.let { binding ->
            binding.recyclerViewGoods.setAdapter(null)
            binding.recyclerViewVehicles.setAdapter(null)
            binding.recyclerViewCurrencies.setAdapter(null)
            binding.recyclerViewDuties.setAdapter(null)
        }
        getBinding = null
    }

    /**
     * Goods, vehicles and currencies each get their own adapter built with the fragment. Each is
     * created on first use and kept for the fragment's lifetime, across any recreation of its
     * view.
     */
    private val adapterGoods by lazy {
        PassengerDeclarationItemAdapter(this@BribeNorDetailsFragment)
    }

    private val adapterVehicles by lazy {
        PassengerDeclarationItemAdapter(this@BribeNorDetailsFragment)
    }

    private val adapterCurrencies by lazy {
        PassengerDeclarationItemAdapter(this@BribeNorDetailsFragment)
    }

    private val adapterDuties by lazy {
        // The duty adapter is built without the fragment. It is attached to its list only in
        // bindDeclarationDetails, not in onViewCreated.
        PassengerDeclarationItemAdapter()
    }

    /**
     * Scoped to the parent fragment, so this fragment reads the same declaration and dictionaries
     * the parent holds. requireParentFragment throws if this fragment is not nested in another
     * fragment.
     */
    private val declarationsViewModel: BribeNorViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Non-null only between onCreateView and onDestroyView; every method that touches views reads
     * them through this field.
     */
    var getBinding: FragmentBribeNorDetailsBinding? = null

    /**
     * Passes the uuid and register number held on the parent's companion to the view model, then
     * observes declarationDetails. The observer uses the view's lifecycle owner, so updates stop
     * once the view is destroyed.
     */
    override fun onViewModelAttached(baseViewModel: MainViewModel2) {
        super.onViewModelAttached(baseViewModel)
        val vm = declarationsViewModel
        val parent = BribeNorParentFragment.Companion
        vm.deleteDeclaration(parent.argUuid, parent.argRegisterNo)

        // Each emitted value, including null, goes to bindDeclarationDetails, which ignores null.
        vm.declarationDetails.observe(viewLifecycleOwner) { data -> bindDeclarationDetails(this, vm, data) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // List setup is skipped when the binding is absent, but the view model is still attached
        // below.
        val binding = getBinding
        if (binding != null) {
            val goods = binding.recyclerViewGoods
            val vehicles = binding.recyclerViewVehicles
            val currencies = binding.recyclerViewCurrencies

            // Adapters are attached before the observer is registered below, so the first update
            // finds the lists ready.
            currencies.setAdapter(adapterCurrencies)
            vehicles.setAdapter(adapterVehicles)
            goods.setAdapter(adapterGoods)

            // Vertical scrolling is switched off in each list, so vertical drags scroll the
            // ScrollView root rather than the list.
            vehicles.setLayoutManager(object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            })
            currencies.setLayoutManager(object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            })
            goods.setLayoutManager(object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            })
        }

        // Called here, after the view exists, because viewLifecycleOwner is only available once a
        // view has been created.
        onViewModelAttached(declarationsViewModel)
    }

    /**
     * These functions take the fragment as a parameter and read its private adapters and view
     * model, which a companion object may do for its outer class.
     */
    companion object {
        /**
         * Does nothing for null data or once the view is gone. Otherwise fills every field for one
         * declaration: the QR image, the texts, the optional sections, the file button, the lists
         * and the duty total.
         */
        fun bindDeclarationDetails(fragment: BribeNorDetailsFragment, vm: BribeNorViewModel, data: BribeNorDetailsData?) {
            if (data == null) return
            val binding = fragment.getBinding ?: return

            val buttonFiles = binding.buttonFiles
            val imageViewQr = binding.imageViewQr
            val writer = QRCodeWriter()
            // A MARGIN of 1 keeps the quiet zone around the code to one module.
            val hints = mapOf(EncodeHintType.MARGIN to 1)
            // The view's current size sets the requested QR size. QRCodeWriter makes the matrix at
            // least this big, growing it if the code needs more modules.
            val width = imageViewQr.getWidth()
            val height = imageViewQr.getHeight()
            // Renders the register number as a QR code, one pixel per module
            val bitMatrix = writer.encode(data.registerNo, BarcodeFormat.QR_CODE, width, height, hints)
            val matrixWidth = bitMatrix.getWidth()
            val matrixHeight = bitMatrix.getHeight()
            // Fills a row-major array in which pixel (x, y) sits at y * width + x; in a 100-wide
            // matrix, point (3, 2) lands at index 203. Set bits become opaque black (-16777216,
            // that is 0xFF000000) and clear bits become opaque white (-1).
            val pixels = IntArray(matrixWidth * matrixHeight)
            var y = 0
            while (y < matrixHeight) {
                val offset = y * matrixWidth
                var x = 0
                while (x < matrixWidth) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) -16777216 else -1
                    x++
                }
                y++
            }
            // ARGB_8888 matches the packed ints written above. setPixels copies the whole array,
            // using the matrix width as the row stride.
            val bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)

            // The finished bitmap goes to Coil's shared loader, which sets it on imageViewQr
            // asynchronously rather than within this call.
            val cachedImageLoader = Coil.imageLoader(imageViewQr.getContext())
            val builder = ImageRequest.Builder(imageViewQr.getContext())
            builder.data(bitmap)
            builder.target(imageViewQr)
            val imageRequest = builder.build()
            cachedImageLoader.enqueue(imageRequest)

            // The actions card shows for any operation status other than the string "10", null
            // included. It is hidden only for exactly "10".
            binding.cardActions.setVisibility(if (BribeNorParentFragment.argOperationsStatusId != "10") View.VISIBLE else View.GONE)
            binding.textViewRegisterNo.setText(data.registerNo)
            binding.textViewRegisterNoQr.setText(data.registerNo)
            binding.textViewDeclarationDate.setText(data.declarationDate)
            binding.textViewPassportNo.setText(data.passportNo)
            binding.textViewFullName.setText(data.fullName)
            binding.textViewBirthDate.setText(data.birthDate)

            // Matches the regime id against RegimeType. With a null or unknown id nothing is
            // found, and the regime text keeps whatever it already had.
            val selectedRegime = RegimeType.values().firstOrNull { type -> data.regime != null && type.id == data.regime }
            if (selectedRegime != null) {
                binding.textViewRegime.setText(vm.getLocalizedString(selectedRegime.nameRes))
            }

            // Country rows are only ever made visible here, never hidden, so they otherwise keep
            // the layout's visibility. The departure country is shown for a non-blank value unless
            // the regime is LEAVING; countryTo below mirrors this with ENTERING.
            val countryFrom = data.countryFrom
            if (countryFrom != null && !countryFrom.isBlank()) {
                if (data.regime == null || data.regime != RegimeType.LEAVING.id) {
                    binding.textViewCountryFrom.setText(data.countryFrom)
                    binding.layoutCountryFrom.setVisibility(View.VISIBLE)
                }
            }

            val countryTo = data.countryTo
            if (countryTo != null && !countryTo.isBlank()) {
                if (data.regime == null || data.regime != RegimeType.ENTERING.id) {
                    binding.textViewCountryTo.setText(data.countryTo)
                    binding.layoutCountryTo.setVisibility(View.VISIBLE)
                }
            }

            // Shown only for a non-blank document number; a blank or null value leaves the row as
            // the layout has it.
            val declarantDocNo = data.declarantDocNo
            if (declarantDocNo != null && !declarantDocNo.isBlank()) {
                binding.textViewDeclarantDocNo.setText(data.declarantDocNo)
                binding.layoutDeclarantDocNo.setVisibility(View.VISIBLE)
            }

            binding.textViewCitizenship.setText(data.citizenship)
            // Only an explicit true counts as adult; false and null both show the child string.
            binding.textViewAdult.setText(vm.getLocalizedString(if (data.isAdult == true) R.string.passenger_details_adult else R.string.passenger_details_child))

            // Text and click handler are set only when a file count exists and editable is exactly
            // true. Otherwise the button keeps its layout text and no listener is set here.
            if (data.fileCount != null && data.editable == true) {
                buttonFiles.setText(fragment.getString(R.string.passenger_details_files, data.fileCount.toString()))
                buttonFiles.setOnClickListener(ClickHandler(23, fragment))
            }

            // The single transport object is wrapped in a one-item list. When there is no
            // transport, the vehicle section is hidden.
            if (data.transport == null) {
                binding.layoutVehicles.setVisibility(View.GONE)
            } else {
                fragment.adapterVehicles.submitList(listOf(data.transport))
            }

            // A null or empty currency list hides the section rather than showing an empty list;
            // goods below follow the same rule.
            if (!data.currencyList.isNullOrEmpty()) {
                fragment.adapterCurrencies.submitList(data.currencyList)
            } else {
                binding.layoutCurrencies.setVisibility(View.GONE)
            }

            if (!data.goods.isNullOrEmpty()) {
                fragment.adapterGoods.submitList(data.goods)
            } else {
                binding.layoutGoods.setVisibility(View.GONE)
            }

            // Locale.US fixes the decimal point regardless of device locale, and "#.##" drops
            // trailing zeros, so 12.5 prints as "12.5" and 0.0 as "0". HALF_EVEN rounds ties to
            // the even digit, so 2.625 becomes "2.62", not "2.63".
            val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            decimalFormat.roundingMode = RoundingMode.HALF_EVEN
            // Null entries and null values add nothing: values 10.0, null and 2.5 total 12.5.
            // Nameless entries still count toward this total even though the filtered list below
            // leaves them out.
            var sumDuties = 0.0
            data.dutyData?.forEach { dutyList ->
                sumDuties += dutyList?.value ?: 0.0
            }
            binding.textViewSumDuties.setText(fragment.getString(R.string.passenger_details_sum_duties, decimalFormat.format(sumDuties)))

            // The duty list gets its adapter here on every update. Null entries and entries with a
            // null or blank name are left out of the list; a null dutyData submits null.
            binding.recyclerViewDuties.setAdapter(fragment.adapterDuties)
            fragment.adapterDuties.submitList(data.dutyData?.filter { dutyList -> !dutyList?.name.isNullOrBlank() })
        }

        /**
         * Fills one goods row with chip TextViews added to layoutChips in this order: return date,
         * licence, quantity, one chip per named duty, then price. Delete, edit and icon views are
         * hidden, so the row offers no actions.
         */
        fun bindGoodItem(fragment: BribeNorDetailsFragment, binding: ItemPassengerBelongingBinding, data: DataGood) {
            val good = data
            val recyclerView = binding.layoutChips
            binding.viewDelete.setVisibility(View.GONE)
            binding.viewEdit.setVisibility(View.GONE)
            binding.imageViewIcon.setVisibility(View.GONE)
            // Missing subgroup names become empty strings in the title.
            binding.textViewTitle.setText(fragment.getString(R.string.passenger_details_good_title, good.subGroupName ?: "", good.subGroup2Name ?: ""))
            // Selecting the title lets a marquee ellipsize setting in the layout, if there is one,
            // scroll the text.
            binding.textViewTitle.setSelected(true)
            // Chips from an earlier call on the same binding are removed first; without this they
            // would pile up each time the row is bound again.
            recyclerView.removeAllViews()

            // Unit 1 is density-independent pixels, so at density 2.0 the 8 dp margin becomes 16
            // px and the 4 dp padding 8 px; toInt drops any fraction.
            val marginPx = TypedValue.applyDimension(1, 8.0f, fragment.getResources().getDisplayMetrics()).toInt()
            val paddingPx = TypedValue.applyDimension(1, 4.0f, fragment.getResources().getDisplayMetrics()).toInt()

            val returnDate = good.returnDate
            // This chip needs temporarySt to be exactly true and a non-null return date. The date
            // is converted from yyyy-MM-dd to dd.MM.yyyy. If formatting throws, the exception is
            // swallowed and the chip is still added, with no text set.
            if (good.temporarySt == true && returnDate != null) {
                val chip = TextView(fragment.context)
                chip.setBackgroundResource(R.drawable.passenger_chip_bg_return)
                chip.setTextColor(ColorUtils.getColor(chip.getContext(), R.color.decl_refresh_2))
                chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                try {
                    chip.setText(fragment.getString(R.string.passenger_details_return_date, AppUtils.reformatDate(returnDate, "yyyy-MM-dd", "dd.MM.yyyy")))
                } catch (ignored: Exception) {
                }
                recyclerView.addView(chip)
            }

            val licenseDate = good.licenseDate
            // The licence chip appears only when date, number and organisation are all non-blank.
            if (!licenseDate.isNullOrBlank() && !good.licenseNumber.isNullOrBlank() && !good.licenseOrganisation.isNullOrBlank()) {
                val chip = TextView(fragment.context)
                chip.setBackgroundResource(R.drawable.passenger_chip_bg_price)
                chip.setTextColor(ColorUtils.getColor(chip.getContext(), R.color.decl_quota_text))
                chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                try {
                    // The organisation code is resolved to a name through the dictionaries'
                    // govDepts; with no dictionaries loaded or no match, the name is empty. Any
                    // exception here, such as one from date reformatting, leaves the chip without
                    // text, but it is still added.
                    val dictionaries: DictionaryListsData? = fragment.declarationsViewModel.dictionaries.value
                    val govDepts = dictionaries?.govDepts
                    val matchedOrg = govDepts?.firstOrNull { item -> item?.code == good.licenseOrganisation }
                    val orgName = matchedOrg?.name ?: ""
                    chip.setText(fragment.getString(R.string.passenger_details_licence, orgName, good.licenseNumber, AppUtils.reformatDate(licenseDate, "yyyy-MM-dd", "dd.MM.yyyy")))
                } catch (ignored: Exception) {
                }
                recyclerView.addView(chip)
            }

            // The quantity chip is always added, with empty strings for a missing quantity or unit
            // name.
            val chipInfo = TextView(fragment.context)
            chipInfo.setBackgroundResource(R.drawable.passenger_chip_bg_default)
            chipInfo.setTextColor(ColorUtils.getColor(chipInfo.getContext(), R.color.decl_refresh_1))
            chipInfo.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            chipInfo.setText(fragment.getString(R.string.passenger_details_quantity, good.quantity ?: "", good.quantityUnitName ?: ""))
            recyclerView.addView(chipInfo)

            // One chip per duty with a non-blank name. Three specific codes each pick their own
            // background and text colour, and any other code, null included, gets the default
            // look. A null value prints as "0", followed by a fixed currency sign.
            good.dutyData?.filter { dutyList -> !dutyList.name.isNullOrBlank() }?.forEach { duty ->
                val chipDuty = TextView(fragment.context)
                when (duty.code) {
                    "20" -> {
                        chipDuty.setBackgroundResource(R.drawable.passenger_chip_bg_return)
                        chipDuty.setTextColor(ColorUtils.getColor(chipDuty.getContext(), R.color.decl_refresh_2))
                    }
                    "32" -> {
                        chipDuty.setBackgroundResource(R.drawable.passenger_chip_bg_duty_32)
                        chipDuty.setTextColor(ColorUtils.getColor(chipDuty.getContext(), R.color.decl_quota_over_text))
                    }
                    "30" -> {
                        chipDuty.setBackgroundResource(R.drawable.passenger_chip_bg_duty_30)
                        chipDuty.setTextColor(ColorUtils.getColor(chipDuty.getContext(), R.color.passenger_chip_duty_30_text))
                    }
                    else -> {
                        chipDuty.setBackgroundResource(R.drawable.passenger_chip_bg_default)
                        chipDuty.setTextColor(ColorUtils.getColor(chipDuty.getContext(), R.color.decl_refresh_1))
                    }
                }
                chipDuty.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                chipDuty.setText(duty.name + ": " + (duty.value ?: "0") + " ₼")
                recyclerView.addView(chipDuty)
            }

            // The price chip is always last. The currency code is looked up in the dictionaries'
            // currency list and falls back to "$" when dictionaries are missing or nothing
            // matches; a null price shows as empty.
            val chipPrice = TextView(fragment.context)
            chipPrice.setBackgroundResource(R.drawable.passenger_chip_bg_price)
            chipPrice.setTextColor(ColorUtils.getColor(chipPrice.getContext(), R.color.decl_quota_text))
            chipPrice.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            val dictionaries: DictionaryListsData? = fragment.declarationsViewModel.dictionaries.value
            val currencies = dictionaries?.currencyList
            val matchedCurrency = currencies?.firstOrNull { item -> item?.code == good.currencyType }
            val currencyName = matchedCurrency?.name ?: "$"
            chipPrice.setText(fragment.getString(R.string.passenger_details_price, if (good.invoicePrice == null) "" else good.invoicePrice, currencyName))
            recyclerView.addView(chipPrice)

            // Gives every chip a top and right margin of marginPx while keeping its left and
            // bottom margins. The cast needs the container's default layout params to be
            // MarginLayoutParams, or it throws ClassCastException. childCount is read once, after
            // all chips are added.
            var index = 0
            val childCount = recyclerView.childCount
            while (index < childCount) {
                // getChildAt yields null only for an index outside the children, which the loop
                // bound keeps from happening.
                val child = recyclerView.getChildAt(index) ?: throw IndexOutOfBoundsException()
                val params = child.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, marginPx, marginPx, params.bottomMargin)
                // The index is advanced before the params are set back. setLayoutParams makes the
                // child request a new layout with the changed margins.
                index++
                child.setLayoutParams(params)
            }
        }

        /**
         * Fills one currency row with text only: the chip area and all action and details views
         * are hidden. The title reuses the goods quantity string, pairing the amount with the
         * currency name found by code in the dictionaries. A missing amount, missing dictionaries
         * or no match each leave an empty string in its place.
         */
        fun bindCurrencyItem(fragment: BribeNorDetailsFragment, binding: ItemPassengerBelongingBinding, data: CurrencyResponseData) {
            binding.layoutChips.setVisibility(View.GONE)
            binding.viewDelete.setVisibility(View.GONE)
            binding.viewDetails.setVisibility(View.GONE)
            binding.viewEdit.setVisibility(View.GONE)
            binding.imageViewIcon.setVisibility(View.GONE)
            val textQuantity = binding.textViewTitle
            val quantity = data.quantity ?: ""
            var currencyName = ""
            val dictionaries: DictionaryListsData? = fragment.declarationsViewModel.dictionaries.value
            if (dictionaries != null) {
                val currencies = dictionaries.currencyList
                if (currencies != null) {
                    val match = currencies.firstOrNull { item -> item?.code == data.code }
                    val name = match?.name
                    if (name != null) {
                        currencyName = name
                    }
                }
            }
            textQuantity.setText(fragment.getString(R.string.passenger_details_quantity, quantity, currencyName))
        }
    }
}
