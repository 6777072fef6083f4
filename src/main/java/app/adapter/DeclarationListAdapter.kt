/*
 * Binds one paged list of either customs declarations or passenger declarations, chosen once by
 * which secondary constructor built the adapter. The constructor stores the click handlers under
 * erased function types. onCreateViewHolder casts them back to the right shape and hands them to
 * the view holder. onBindViewHolder fills the row and attaches click listeners numbered by action.
 * Both methods switch on the stored viewType rather than the per-position value, so one adapter
 * instance only ever creates and binds one kind of holder.
 */
package app.adapter

import app.util.resolveThemeData
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.DeclarationData
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoData
import app.binding.DeclarationItemBinding
import app.binding.BribeNorItemBinding
import app.seltero.PassengerClickListener
import app.seltero.BribeNorViewHolder
import app.seltero.PassengerOperationStatus

/**
 * Values for the stored viewType; both constructors fix it, and it is never changed afterwards.
 */
const val DECLARATION_VIEW_TYPE = 0
const val PASSENGER_DECLARATION_VIEW_TYPE = 1

// viewType selects between the customs declaration list and the passenger declaration list
class DeclarationListAdapter private constructor(
    private val viewType: Int,
    private val onPrimaryClick: Function1<*, *>,
    private val onSecondaryClick: Function1<*, *>,
    private val onTrackClick: Function<*>,
    private val onEditClick: Function1<*, *>,
    private val onPaymentClick: Function1<*, *>,
    diffCallback: ItemDiffCallback,
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Constructor for the customs declaration list. The handlers are stored under general function
     * types, and onCreateViewHolder casts them back to (DeclarationData) -> Unit: delete, edit,
     * track, details (the details button, the number and the row) and payment.
     */
    constructor(
        deleteAction: (DeclarationData) -> Unit,
        editAction: (DeclarationData) -> Unit,
        payAction: (DeclarationData) -> Unit,
        trackAction: (DeclarationData) -> Unit,
        cancelAction: (DeclarationData) -> Unit,
    ) : this(
        DECLARATION_VIEW_TYPE,
        deleteAction,
        editAction,
        trackAction,
        cancelAction,
        payAction,
        ItemDiffCallback(0),
    )

    /**
     * Runs the block whenever a load of the list ends (pages shown, empty or failed).
     */
    fun setOnDataChanged(block: () -> Unit) {
        // Paging calls this listener on every combined load state change, so block also runs when
        // only the append or prepend state changes, as long as refresh is not Loading. The
        // listener is never removed.
        addLoadStateListener { if (it.refresh !is LoadState.Loading) block() }
    }

    /**
     * Constructor for the passenger declaration list. Its third handler takes two arguments and is
     * stored as a plain Function, then cast back to Function2 in onCreateViewHolder. The others
     * reach BribeNorViewHolder without a cast.
     */
    constructor(
        onPrimaryClick: Function1<*, *>,
        onSecondaryClick: Function1<*, *>,
        onTrackClick: Function2<*, *, *>,
        onEditClick: Function1<*, *>,
        onPaymentClick: Function1<*, *>,
    ) : this(
        PASSENGER_DECLARATION_VIEW_TYPE,
        onPrimaryClick,
        onSecondaryClick,
        onTrackClick,
        onEditClick,
        onPaymentClick,
        ItemDiffCallback(15),
    )

    /**
     * getItem returns null for a placeholder, and then nothing in the holder is touched, so it
     * keeps whatever the last bound row set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            DECLARATION_VIEW_TYPE -> {
                // The cast holds because onCreateViewHolder picks the holder class from the same
                // stored viewType.
                holder as DeclarationViewHolder
                (getItem(position) as DeclarationData?)?.let { declaration ->
                    val binding = holder.binding
                    // fromCarrier is nullable, and only true gets carrier styling. Both branches
                    // set visibility, background, card padding, margin and tint because recycled
                    // holders keep the previous row's values.
                    if (declaration.fromCarrier == true) {
                        binding.carrierLayout.visibility = View.VISIBLE
                        binding.cardLayout.setBackgroundResource(R.drawable.bg_carrier_poject_item)
                        // Density is kept fractional and each size is converted after scaling. At
                        // 2.75, 4 gives 11 px. The negative top margin pulls the card up over the
                        // carrier strip.
                        holder.itemView.context?.resources?.displayMetrics?.density?.let { density ->
                            binding.carrierLayout.setPaddingRelative((4 * density).toInt(), (4 * density).toInt(), (4 * density).toInt(), (4 * density).toInt())
                            // The card gets 14 instead of 10 on top so its content clears the
                            // overlap. At density 2.75 that is 38 px on top, 27 px elsewhere, and
                            // a top margin of -11 px.
                            binding.cardLayout.setPaddingRelative((10 * density).toInt(), (14 * density).toInt(), (10 * density).toInt(), (10 * density).toInt())
                            (binding.cardLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = (-4 * density).toInt()
                        }
                        // Carrier rows take their tint from a color resource resolved with the
                        // item context's theme.
                        binding.root.backgroundTintList =
                            holder.itemView.context?.let { ResourcesCompat.getColorStateList(it.resources, R.color.bg_lightest_gray, it.theme) }
                    } else {
                        binding.carrierLayout.visibility = View.GONE
                        binding.cardLayout.setBackgroundResource(R.drawable.bg_white_primary_corners_10)
                        // The card's own padding and margin, in place of a carrier row's.
                        holder.itemView.context?.resources?.displayMetrics?.density?.let { density ->
                            binding.cardLayout.setPaddingRelative((10 * density).toInt(), (10 * density).toInt(), (10 * density).toInt(), (10 * density).toInt())
                            (binding.cardLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
                        }
                        // Plain rows take a theme attribute instead. resolveThemeData yields a
                        // color int, which is wrapped as a single-state list.
                        binding.root.backgroundTintList = ColorStateList.valueOf(
                            resolveThemeData(R.attr.color_accent_white_basic, holder.itemView.context?.theme)
                        )
                    }
                    val editButton = binding.editButton
                    val deleteButton = binding.deleteButton
                    val trackButton = binding.trackButton
                    val detailButton = binding.detailsButton
                    val declarationNumber = binding.declarationNumberText
                    // isSelected is reset on every bind; a TextView with marquee ellipsizing only
                    // scrolls while selected.
                    binding.carrierText.apply {
                        // A null carrier name stays null and leaves the text empty; otherwise
                        // surrounding whitespace is removed.
                        text = declaration.carrierCompany?.trim()
                        isSelected = true
                    }
                    declarationNumber.text = declaration.declarationNumber
                    binding.statusText.apply {
                        text = declaration.currentStatus
                        isSelected = true
                    }
                    // The price is formatted into a string resource, so its layout depends on that
                    // resource's format specifier.
                    binding.invoicePriceText.text = holder.itemView.context.getString(R.string.invoice_price_usd, declaration.invoicePriceUsd)
                    // Only an explicit true shows the button; false and null both hide it and
                    // remove its space.
                    deleteButton.visibility = if (declaration.deleteAccess == true) View.VISIBLE else View.GONE
                    // Listeners are rebuilt on every bind with the current declaration, so a
                    // recycled holder never reports the previous row's item. The numbers 0 to 5
                    // tell the listener which action was tapped.
                    deleteButton.setOnClickListener(DeclarationClickListener(holder, declaration, 0))
                    editButton.visibility = if (declaration.editAccess == true) View.VISIBLE else View.GONE
                    editButton.setOnClickListener(DeclarationClickListener(holder, declaration, 1))
                    trackButton.setOnClickListener(DeclarationClickListener(holder, declaration, 2))
                    // The details button and the number text share action 3, so both open the same
                    // thing.
                    arrayOf(detailButton, declarationNumber).forEach { view ->
                        view.setOnClickListener(DeclarationClickListener(holder, declaration, 3))
                    }
                    val paymentButton = binding.paymentButton
                    // Both conditions must hold. exceedLimit 1 with paymentStatus 1 gives
                    // INVISIBLE, which keeps the button's space so the row layout does not shift.
                    paymentButton.visibility = if (declaration.exceedLimit == 1L && declaration.paymentStatus == 0L) View.VISIBLE else View.INVISIBLE
                    paymentButton.setOnClickListener(DeclarationClickListener(holder, declaration, 4))
                    holder.itemView.setOnClickListener(DeclarationClickListener(holder, declaration, 5))
                }
            }

            else -> {
                holder as BribeNorViewHolder
                (getItem(position) as SelteRoData?)?.let { bribeNor ->
                    val binding = holder.binding
                    // Edit and delete are both driven by the same editable flag.
                    binding.editButton.apply {
                        visibility = if (bribeNor.editable == true) View.VISIBLE else View.GONE
                    }
                    binding.deleteButton.apply {
                        visibility = if (bribeNor.editable == true) View.VISIBLE else View.GONE
                    }
                    binding.registerNoText.text = bribeNor.registerNo
                    // Builds a comma-separated list of the true flags in the order goods,
                    // currency, transport, always followed by a space. With goods false and
                    // currency and transport true, it gives "<currency>, <transport> ". With all
                    // three false, it is a single space.
                    binding.goodsText.text =
                        ((if (bribeNor.hasGoods == true) holder.itemView.context.getString(R.string.goods) else "") +
                                (if (bribeNor.hasCurrency == true)
                                    (if (bribeNor.hasGoods == true) ", " + holder.itemView.context.getString(R.string.currency)
                                    else holder.itemView.context.getString(
                                        R.string.currency
                                    )) else "")
                                + (if (bribeNor.hasTransport == true)
                            (if (bribeNor.hasCurrency == true || bribeNor.hasGoods == true)
                                ", " + holder.itemView.context.getString(R.string.transport_vehicle)
                            else holder.itemView.context.getString(R.string.transport_vehicle))
                        else "")) + " "

                    val status = bribeNor.operationStatusId
                    // payStatusId is compared as a string and operationStatusId as an int. Only
                    // "0" together with 10 gives the red style.
                    if (bribeNor.payStatusId == "0" && status == 10) {
                        binding.operationStatusText.apply {
                            setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
                            backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.another_red)
                        }
                    } else {
                        // Finds the enum entry whose text equals operationColor. An unmatched or
                        // null value falls back to PURPLE.
                        val color = PassengerOperationStatus.values().find { it.text == bribeNor.operationColor }
                            ?: PassengerOperationStatus.PURPLE
                        binding.operationStatusText.apply {
                            setTextColor(ContextCompat.getColor(holder.itemView.context, color.colorText))
                            backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, color.color)
                        }
                    }
                    // The color is set on every bind, so it is not left over from an earlier row.
                    binding.totalPriceText.setTextColor(
                        resolveThemeData(R.attr.value_white_secondary, holder.itemView.context?.theme)
                    )
                    binding.operationStatusText.apply {
                        // This tests the operationStatus text against "10", not the numeric id
                        // used above. The same string is then shown as the label.
                        visibility = if (bribeNor.operationStatus == "10") View.GONE else View.VISIBLE
                        text = bribeNor.operationStatus
                    }
                    binding.statusIcon.visibility = if (bribeNor.viewStatus == true) View.VISIBLE else View.GONE
                    // Shows the price followed by a space and a literal dollar sign, e.g. 12.5
                    // gives "12.5 $".
                    binding.totalPriceText.text = "${bribeNor.totalPrice} \$"
                    binding.insertDateText.text = bribeNor.insertDate

                    // Passenger actions are numbered 0 to 4: pdf, edit, delete, payment and the
                    // whole row.
                    binding.pdfButton.setOnClickListener(PassengerClickListener(holder, bribeNor, 0))
                    binding.editButton.setOnClickListener(PassengerClickListener(holder, bribeNor, 1))
                    binding.deleteButton.setOnClickListener(PassengerClickListener(holder, bribeNor, 2))
                    binding.paymentButton.apply {
                        // The condition is the same as the red status style above, so payment
                        // shows exactly when the label is red.
                        visibility = if (bribeNor.payStatusId == "0" && bribeNor.operationStatusId == 10) View.VISIBLE
                        else View.GONE
                    }
                    binding.paymentButton.setOnClickListener(PassengerClickListener(holder, bribeNor, 3))
                    binding.root.setOnClickListener(PassengerClickListener(holder, bribeNor, 4))
                }
            }
        }
    }

    /**
     * The viewType parameter is ignored in favour of the adapter's own. Casts to function types
     * only check the Function interface at run time, so a lambda of the wrong argument type fails
     * only when it is invoked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Copied once so both branches use the same reference, cast to the arity each holder
        // expects.
        val clickHandler = onTrackClick
        return when (this.viewType) {
            DECLARATION_VIEW_TYPE -> {
                DeclarationViewHolder(
                    DeclarationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onPrimaryClick as (DeclarationData) -> Unit,
                    onSecondaryClick as (DeclarationData) -> Unit,
                    clickHandler as (DeclarationData) -> Unit,
                    onEditClick as (DeclarationData) -> Unit,
                    onPaymentClick as (DeclarationData) -> Unit,
                )
            }

            else -> {
                // Only the track handler is cast here; the other handlers go in under their stored
                // star-projected types.
                BribeNorViewHolder(
                    BribeNorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onPrimaryClick,
                    onSecondaryClick,
                    clickHandler as Function2<*, *, *>,
                    onEditClick,
                    onPaymentClick,
                )
            }
        }
    }
}
