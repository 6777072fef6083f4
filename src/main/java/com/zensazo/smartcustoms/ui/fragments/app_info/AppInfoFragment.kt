/*
 * Shows an about screen with a version line and a back button that pops the navigation stack.
 */
package com.zensazo.smartcustoms.ui.fragments.app_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.binding.FragmentAppInfoBinding
import com.zensazo.smartcustoms.R

class AppInfoFragment : BaseFragment() {

    private var binding: FragmentAppInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.setOnClickListener {
            findNavController().popBackStack()
        }

        // The version is the literal "3.0.5", passed as the format argument of R.string.version,
        // so updating it means editing this line.
        binding?.versionText?.text = getString(R.string.version, "3.0.5")
    }
}
