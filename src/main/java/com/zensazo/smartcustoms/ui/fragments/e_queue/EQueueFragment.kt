/*
 * Lists the user's e-queue bookings in a RecyclerView, backed by an ElectronQueueViewModel scoped
 * to the Queues_Graph navigation graph. On view creation it resets the view model's edit state and
 * registers the list and details observers. It then requests the booking list and any dictionary
 * not yet loaded. The list LiveData feeds the adapter. A non-null details value puts the view
 * model in editing mode and opens the add screen with editData true. The fast-track argument
 * changes the titles, the crossing-point dictionaries requested and which agreement screen onStart
 * may open.
 */
package com.zensazo.smartcustoms.ui.fragments.e_queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import base.BaseFragment

import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.e_queue.EQueueData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils

import app.ui.common2.DictionaryType as DictionaryKey
import common.EQueueType as DictionaryType

import app.binding.MeasurementHost

import app.equeue.DeclarationAndQueueAdapter
import app.equeue.EQueueFragmentArgs
import equeue.EQueueToAddAction
import app.equeue.EQueueToAgreementAction
import app.equeue.EQueueFragmentCallback
import app.equeue.FunctionObserver

import app.customs.ElectronQueueViewModel
import app.customs.MainViewModel2

import app.util.navigateSafely

class EQueueFragment : BaseFragment() {

    /**
     * Scoping to the graph means the view model outlives this fragment's view, so its fields and
     * LiveData values stay as they were when the user returns from another destination in the
     * graph.
     */
    private val viewModelLazy = navGraphViewModels<ElectronQueueViewModel>(R.id.Queues_Graph)
    private val eQueueViewModel: ElectronQueueViewModel
        get() = viewModelLazy.value
    var binding: MeasurementHost? = null
    lateinit var adapter: DeclarationAndQueueAdapter
    private val argsLazy = navArgs<EQueueFragmentArgs>()
    private val args: EQueueFragmentArgs
        get() = argsLazy.value
    private val preferenceUtils = PreferenceUtils()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val eQueueFragmentBinding = MeasurementHost.bind(inflater.inflate(R.layout.e_queue_fragment, container, false))
        binding = eQueueFragmentBinding
        return eQueueFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields are reset on every view creation, before the observers attach, so coming
        // back here starts outside edit mode with no pending add data.
        eQueueViewModel.apply {
            addEQueueData = null
            editing = false
            firstTime = true
            observeBaseViewModel(this)
        }
        // This fragment only ever sets isFastTrack to true; it never clears it here.
        if (args.isFastTrack) {
            eQueueViewModel.isFastTrack = true
            val activity = activity as? MainActivity
            activity?.setToolBarTitle(getString(R.string.fast_track))
            binding?.titleText?.text = getString(R.string.nesiyyeti_barede_muraciet_et_e_vrt)
        }
        binding?.apply {
            // The add screen is opened for a new entry (editData false) in the current fast-track
            // mode.
            addButton.setOnClickListener {
                    navigateSafely(
                        EQueueToAddAction(
                            fastTrack = eQueueViewModel.isFastTrack,
                            editData = false
                        ),
                        null
                    )
            }
        }
        // The adapter gets callback index 0 and a click lambda that does nothing.
        adapter = DeclarationAndQueueAdapter(EQueueFragmentCallback(this, 0)) { _: EQueueData -> }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.apply {
            setOnScrollChangeListener { _, _, _, _, _ ->
                // The heading is hidden while the list is scrolled away from its top.
                binding?.titleText?.visibility = if (canScrollVertically(-1)) View.INVISIBLE else View.VISIBLE
            }
        }

        // Called after isFastTrack is set, because getDatas picks the crossing-point dictionary
        // types from that flag.
        getDatas()
        (activity as? MainActivity)?.fastTrack = args.isFastTrack
    }

    override fun onStart() {
        super.onStart()
        // The agreement flag is read on every onStart, so the agreement screen opens again on each
        // start until the preference turns false.
        if (!args.isFastTrack) {
            if (preferenceUtils.showEQueueAgreementDialog) {
                // Navigation only happens while this fragment is the current destination;
                // otherwise onStart does nothing.
                if (findNavController().currentDestination?.id == R.id.eQueueFragment) {
                    navigateSafely(EQueueToAgreementAction(
                        title = getString(R.string.e_queue_agreement_title),
                        body = getString(R.string.e_queue_agreement_message),
                    ), null)
                }
            }
        } else {
            if (preferenceUtils.showFastTrackAgreementDialog) {
                if (findNavController().currentDestination?.id == R.id.eQueueFragment) {
                    navigateSafely(EQueueToAgreementAction(
                        title = getString(R.string.fast_track_agreement_title),
                        body = getString(R.string.fast_track_agreement_message),
                    ), null)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the RecyclerView releases it.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    /**
     * The booking list is always requested again. Each dictionary is requested only if its
     * LiveData has no value yet. For example, with isFastTrack true and crossingPointOutData
     * empty, FAST_TRACK_CUSTOMS_OUT is requested. A dictionary already loaded is reused whichever
     * mode it was loaded in.
     */
    private fun getDatas() {
        eQueueViewModel.apply {
            getEQueueList()
            if (citizenshipData.value == null) {
                submitEQueue(DictionaryType.COUNTRY)
            }
            if (crossingPointOutData.value == null) {
                if (isFastTrack) {
                    submitEQueue(DictionaryType.FAST_TRACK_CUSTOMS_OUT)
                } else {
                    submitEQueue(DictionaryType.E_QUEUE_CUSTOMS_OUT)
                }
            }
            if (crossingPointInData.value == null) {
                if (isFastTrack) {
                    submitEQueue(DictionaryType.FAST_TRACK_CUSTOMS_IN)
                } else {
                    submitEQueue(DictionaryType.E_QUEUE_CUSTOMS_IN)

                }
            }
            if (vehicleTypeData.value == null) {
                submitEQueue(DictionaryType.AUTO_TYPE)
            }
            if (docTypeData.value == null) {
                submitEQueue(DictionaryType.DOC_TYPE)
            }
            if (dictionaries.value == null) {
                // Only PhoneCodes is passed, as its enum name, together with false.
                val dictionaries = listOf(DictionaryKey.PhoneCodes).map {
                    it.name
                }
                updateApiStatuses(
                    dictionaries,
                    false
                )
            }
        }
    }

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)
        // The observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again on the next onViewCreated.
        eQueueViewModel.eQueueListData.observe(viewLifecycleOwner, FunctionObserver(EQueueFragmentCallback(this, 1)))
        eQueueViewModel.eQueueDetailsData.observe(viewLifecycleOwner, FunctionObserver(EQueueFragmentCallback(this, 2)))
    }

    private fun observeEQueueDetailsData(details: EQueueData?) {
        // A null value, such as before any booking is fetched, is ignored.
        if (details == null) return
        // editing is set before navigating, so it already holds true when the add screen opens
        // with editData true.
        eQueueViewModel.editing = true
        navigateSafely(
            EQueueToAddAction(
                fastTrack = eQueueViewModel.isFastTrack,
                editData = true
            ),
            null
        )
    }

    private fun observeEQueueList(list: List<EQueueData>?) {
        // The adapter's list is replaced with each new value from eQueueListData.
        adapter.submitList(list)
    }

    private fun fetchEQueueByCode(eqData: EQueueData) {
        eQueueViewModel.fetchEQueueByCode(eqData.code.toString())
    }

    companion object {
        /** A tapped booking: its details are loaded, then shown (EQueueFragmentCallback 2). */
        @JvmStatic
        fun fetchEQueueByCode(fragment: EQueueFragment, eqData: EQueueData) = fragment.fetchEQueueByCode(eqData)
    }
}
