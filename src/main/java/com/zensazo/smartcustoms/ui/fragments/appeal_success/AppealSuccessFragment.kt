/*
 * Shows a fixed success screen whose only behaviour is the back button. The binding is created in
 * onCreateView and cleared in onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.appeal_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.zensazo.smartcustoms.R
import databinding.FragmentAppealSuccessBinding

/** The end of the appeal steps: the appeal went out; the button leads back to the appeals list. */
class AppealSuccessFragment : BaseFragment() {

    private var binding: FragmentAppealSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppealSuccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener {
            // With inclusive set to false, everything above appealParentFragment is popped but
            // that destination stays, so all the intermediate appeal steps leave the back stack at
            // once.
            findNavController().popBackStack(R.id.appealParentFragment, false)
        }
    }
}
