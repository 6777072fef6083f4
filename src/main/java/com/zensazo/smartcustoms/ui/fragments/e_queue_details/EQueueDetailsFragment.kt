/*
 * Shows one queue booking taken from the navigation arguments and drives its pay and edit actions.
 * onViewCreated parses the arguments, gives the booking to MainActivity, starts observing the
 * shared queue view model, fills the screen through showDetails and wires the buttons. Paying goes
 * through ClickHandler 4 into requestPayment, which asks the view model for a payment URL; the
 * paymentUrlData observer then navigates to the payment screen. args is set only in onViewCreated,
 * so showDetails and requestPayment rely on that call having run first.
 */
package com.zensazo.smartcustoms.ui.fragments.e_queue_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.adapter.ClickHandler
import app.binding.EQueueDetailsBinding
import app.customs.ElectronQueueViewModel
import app.navigation.directions.EQueuePaymentAction
import app.ui.equeue.EQueueDetailsFragmentArgs
import app.util.AppUtils
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity

/**
 * One queue booking: what was booked, with edit and pay. The view model is the queue
 * graph's, as the steps', so the edit form opened from here (MainActivity.openEditQueue) finds the booking.
 */
class EQueueDetailsFragment : BaseFragment() {

    val eQueueViewModel: ElectronQueueViewModel by navGraphViewModels(R.id.Queues_Graph)
    var binding: EQueueDetailsBinding? = null
    /**
     * Because it is lateinit, reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: EQueueDetailsFragmentArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val detailsBinding = EQueueDetailsBinding.inflate(inflater, container, false)
        binding = detailsBinding
        return detailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments.
        args = EQueueDetailsFragmentArgs.fromBundle(requireArguments())
        // The toolbar's edit button (MainActivity.openEditQueue) reads the booking from here.
        (activity as? MainActivity)?.eQueueDetails = args.viewedEQueue
        observeBaseViewModel(eQueueViewModel)
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again with the next view.
        eQueueViewModel.paymentUrlData.observe(viewLifecycleOwner) { url ->
            // A null URL means no navigation.
            if (url != null) {
                AppUtils.navigateSafely(this, EQueuePaymentAction(url), null)
            }
        }
        showDetails(args.viewedEQueue)
        binding?.apply {
            buttonPay.text = getString(R.string.eq_pay)
            buttonPay.setOnClickListener(ClickHandler(4, this@EQueueDetailsFragment))
            buttonEdit.text = getString(R.string.eq_edit)
            buttonEdit.setOnClickListener {
                (activity as? MainActivity)?.let { MainActivity.openEditQueue(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showDetails(details: EQueueDetailsData) {
        val info = args.additionalInfo
        binding?.apply {
            showText(textTopMessage, info?.topMessage)
            // Required lines fall back to an empty argument. Optional lines go through showText
            // and disappear when they have no text.
            textQueueCode.text = getString(R.string.eq_details_code, details.code.orEmpty())
            showText(textQueueStatus, details.status?.let { getString(R.string.eq_details_status, it) })
            textDirection.text = getString(
                if (details.direction == "1") R.string.eq_direction_in else R.string.eq_direction_out
            )
            textCrossingPoint.text = getString(R.string.eq_details_crossing_point, details.customsCode.orEmpty())
            textDate.text = getString(R.string.eq_details_date, details.orderDay.orEmpty())
            // Only the ends that are present are joined. "09:00" and "10:00" give "09:00 - 10:00",
            // a lone "09:00" gives "09:00", and two nulls give an empty time.
            val time = listOfNotNull(details.timeFrom, details.timeTo).joinToString(" - ")
            textTime.text = getString(R.string.eq_details_time, time)
            textFullName.text = details.fullName.orEmpty()
            textDocument.text = getString(R.string.eq_details_document, details.documentNumber.orEmpty())
            textPhone.text = getString(R.string.eq_details_phone, details.phoneNumber.orEmpty())
            val vehicle = listOfNotNull(details.autoPlateNo, details.autoModel).joinToString(" ")
            // Plate and model are joined with a space. When both are missing, the blank check
            // hides the line instead of showing the label alone.
            showText(textVehicle, vehicle.takeIf { it.isNotBlank() }?.let { getString(R.string.eq_details_vehicle, it) })
            // A null total hides the amount line. Any value, zero included, is shown through
            // toString.
            showText(textAmount, details.totalPayment?.let { getString(R.string.eq_details_amount, it.toString()) })
            showText(textBottomMessage1, info?.bottomMessage1)
            showText(textBottomMessage2, info?.bottomMessage2)
        }
    }

    private fun showText(view: android.widget.TextView, text: String?) {
        view.text = text
        // The text is assigned before the check, so a hidden view does not keep an old value.
        // Blank text, including text of only spaces, hides the view.
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    companion object {
        /** The pay button: asks for the bank page of this booking; paymentUrlData opens it. */
        @JvmStatic
        fun requestPayment(fragment: EQueueDetailsFragment) {
            // For a booking without a code, the pay button does nothing.
            val code = fragment.args.viewedEQueue.code ?: return
            fragment.eQueueViewModel.getPaymentUrl(code)
        }
    }
}
