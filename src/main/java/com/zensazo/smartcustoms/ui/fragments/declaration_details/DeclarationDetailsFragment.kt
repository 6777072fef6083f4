/*
 * Shows one declaration's details, read once in onViewCreated from the declarationDetails of a
 * DeclarationViewModel scoped to declaration_nav_graph. exceedLimit and paymentStatus pick the
 * status text and colour and whether the pay button appears. That button asks the view model for
 * payment details, and the observer set up in initBaseViewModel passes the result to a_2(9, this)
 * and then clears the event. Duties fill a CurrencyAdapter, and goods fill a RentaToAdapter inside
 * a non-scrolling list.
 */
package com.zensazo.smartcustoms.ui.fragments.declaration_details

import adapters.CurrencyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.DeclarationDetailsBinding
import app.adapter.ItemDiffCallback
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData
import androidx.core.content.ContextCompat
import app.rentato.ui.RentaToAdapter
import app.equeue.ToolbarScrollListener
import app.customs.DeclarationViewModel
import app.customs.MainViewModel2
import app.util.AppUtils

class DeclarationDetailsFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; only valid while the view exists.
     */
    private var binding: DeclarationDetailsBinding? = null


    /**
     * Built on first use, when the duties list gets its adapter; as a fragment field it outlives
     * view recreation.
     */
    private val adapterDuties: CurrencyAdapter by lazy { CurrencyAdapter() }

    // Shared with the declarations list, which holds the details shown here.
    private val declarationsViewModel: DeclarationViewModel by navGraphViewModels(R.id.declaration_nav_graph)

    /**
     * Assigned in onViewCreated before the details block submits goods to it; any earlier read
     * throws.
     */
    private lateinit var goodsListAdapter: RentaToAdapter

    override fun initBaseViewModel(baseViewModel: MainViewModel2) {
        super.initBaseViewModel(baseViewModel)
        // The payment details fetched for this declaration open its payment (a_2 kind 9); the event
        // is cleared so that coming back here does not open it again.
        declarationsViewModel.paymentDeclarationDetailsFetchedEvent.observe(viewLifecycleOwner) {
            io.intercom.android.sdk.imageloader.a_2(9, this)(it)
            // Writing null fires this observer again with null, and the null check keeps that call
            // from writing again.
            if (it != null) declarationsViewModel.mutablePaymentDeclarationDetailsFetchedEvent.value = null
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeclarationDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBaseViewModel(declarationsViewModel)

        binding?.scrollView?.setOnScrollChangeListener(
            ToolbarScrollListener(
                this,
                binding?.scrollView!!,
                14
            )
        )

        // A new adapter is made on each onViewCreated, so a recreated view starts with an empty
        // goods list until data is submitted.
        goodsListAdapter = RentaToAdapter(ItemDiffCallback(19), 2)

        binding?.goodsList?.let {
            it.adapter = goodsListAdapter
            // The list does not scroll on its own inside the scroll view
            it.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
        }

        // With no details loaded nothing is filled in; only the back button below is wired.
        declarationsViewModel.declarationDetails?.let { detailsData ->
            binding?.run {
                val status = binding?.status

                // Only fromCarrier == true shows the label; false or null hides it.
                carrierLabel.visibility =
                    if (detailsData.declarationInfo?.fromCarrier == true) View.VISIBLE else View.GONE

                declarationNumber.text = detailsData.declarationInfo?.declarationNumber
                trackingId.text = detailsData.sender?.trackingId
                // If declarationInfo or a price is null, toString() on the null value writes the
                // text "null" into the string.
                invoicePrice.text = getString(
                    R.string.invoice_price_usd_azn,
                    detailsData.declarationInfo?.invoicePriceUsd.toString(),
                    detailsData.declarationInfo?.invoicePriceAzn.toString()
                )

                // Only 0 and 1 are handled; other values or null leave the status as laid out. For
                // example, exceedLimit 1 with paymentStatus 0 shows not paid in the unpaid colour
                // along with the pay button, while paymentStatus 1 or null shows yes.
                when (detailsData.declarationInfo?.exceedLimit) {
                    0 -> {
                        status?.text = getString(R.string.no)
                        status?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorPositive
                            )
                        )
                    }

                    1 -> {
                        val paymentStatus = detailsData.declarationInfo?.paymentStatus

                        if (paymentStatus == 0) {
                            status?.text = getString(R.string.payment_not_paid)
                            status?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorUnpaid
                                )
                            )

                            fab.visibility = View.VISIBLE
                            // The click only starts the fetch; the payment is opened later by the
                            // observer in initBaseViewModel.
                            fab.setOnClickListener {
                                navigateToDeclarationNumber()
                            }

                        } else {
                            status?.text = getString(R.string.yes)
                            status?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorPositive
                                )
                            )
                        }
                    }
                }

                companyName.text = detailsData.sender?.companyName
                // A null name or surname makes its let return null, which the template prints as
                // "null".
                receiverName.text =
                    "${detailsData.receiver?.name?.let { AppUtils.capitalize(it) }} ${detailsData.receiver?.surname?.let { AppUtils.capitalize(it) }}"
                declarationDate.text = detailsData.declarationInfo?.declarationDate

                duty.text = getString(R.string.duty_count, detailsData.declarationInfo?.dutyAzn)
                senderName.text = detailsData.declarationInfo?.sender
                countryName.text = detailsData.sender?.countryName
                // A TextView runs a marquee only while selected, so this lets a long country name
                // scroll when the layout uses marquee ellipsizing.
                countryName.isSelected = true

                // A missing total shows as 0.
                dutySum.text = getString(
                    R.string.duty_sum_azn,
                    detailsData.goodsInvoicePrice?.totalPrices?.dutySumAzn ?: 0
                )

                dutiesList.adapter = adapterDuties
                adapterDuties.submitList(detailsData.goodsInvoicePrice?.totalPrices?.duty)
                // The goods list is filled only when both the invoice price data and its list are
                // present.
                detailsData.goodsInvoicePrice?.let {
                    it.goodsInvoicePriceList?.let { data ->
                        goodsListAdapter.submitList(data)
                    }
                }
            }
        }

        binding?.button?.setOnClickListener {
            findNavController().navigateUp()
        }
    }


    /**
     * Fetches what is to be paid for the declaration; the observer above opens the payment with it.
     * Sends an empty string when the declaration number is missing.
     */
    private fun navigateToDeclarationNumber() {
        declarationsViewModel.fetchPaymentDetails(
            declarationsViewModel.declarationDetails?.declarationInfo?.declarationNumber ?: ""
        )
    }

    private fun submitDeclarationNumber(data: DeclarationDetailsData) {
        // Reloads the details through loadDeclarationDetails; a null declarationInfo throws at !!,
        // while a null number sends an empty string.
        declarationsViewModel.loadDeclarationDetails(data.declarationInfo!!.declarationNumber ?: "")
    }

    companion object {
        /** The screen's back click, in the static form the shared click handler calls. */
        @JvmStatic fun handleClick(target: DeclarationDetailsFragment) { app.util.NavigationHelper.findNavController(target).navigateUp() }
        // The static forms other classes call these by.
        @JvmStatic fun submitDeclarationNumber(target: DeclarationDetailsFragment, data: DeclarationDetailsData) = target.submitDeclarationNumber(data)
    }
}
