package com.zensazo.smartcustoms.ui.dialogs.dialog_agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.adapter.ClickHandler
import app.binding.DialogAgreementBinding
import app.customs.ElectronQueueViewModel
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils

/**
 * The first-use agreement of the electronic queue and of fast track, with the "title"
 * and "body" of EQueueToAgreementAction. Accepting (ClickHandler 15) stores that it was accepted,
 * so it is not asked again; refusing leaves the queue screens.
 */
class AgreementDialogFragment : DialogFragment() {

    var binding: DialogAgreementBinding? = null
    val eQueueViewModel: ElectronQueueViewModel by navGraphViewModels(R.id.Queues_Graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAgreementBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing but the buttons closes it: the agreement needs an answer.
        isCancelable = false
        val args = requireArguments()
        binding?.run {
            textTitle.text = args.getString("title")
            textBody.text = args.getString("body")
            buttonAccept.text = getString(R.string.eq_agreement_accept)
            buttonAccept.setOnClickListener(ClickHandler(15, this@AgreementDialogFragment))
            buttonCancel.text = getString(R.string.eq_agreement_decline)
            buttonCancel.setOnClickListener {
                findNavController().popBackStack(R.id.eQueueFragment, true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun acceptAgreement(fragment: AgreementDialogFragment) {
            val preferences = PreferenceUtils()
            if (fragment.eQueueViewModel.isFastTrack) {
                preferences.showFastTrackAgreementDialog = false
            } else {
                preferences.showEQueueAgreementDialog = false
            }
            fragment.findNavController().popBackStack()
        }
    }
}
