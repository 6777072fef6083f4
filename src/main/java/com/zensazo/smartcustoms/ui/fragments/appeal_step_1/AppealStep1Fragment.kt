/*
 * Shows the first of the two appeal-form steps: the sender's details from the profile, plus Next
 * and Previous buttons. It shares the appeal_graph view model with the appeals list, so the draft
 * appeal's type id comes from there. When the view is created, it requests the profile and starts
 * loading for that type, using 1 when none is set. Profile updates are observed on the view
 * lifecycle and written into the layout by setupProfile.
 */
package com.zensazo.smartcustoms.ui.fragments.appeal_step_1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import base.BaseFragment
import databinding.AppealStep1Binding
import app.customs.MainViewModel2
import app.customs.AppealViewModel
import com.zensazo.smartcustoms.data.ProfileData

class AppealStep1Fragment : BaseFragment() {

    private var binding: AppealStep1Binding? = null

    /**
     * Same graph-scoped instance that AppealParentFragment uses.
     */
    private val viewModel : AppealViewModel by navGraphViewModels(R.id.appeal_graph)

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            setupProfile(profile)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = AppealStep1Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // The cast is to nullable MainActivity; a null activity skips the progress and elevation
        // calls.
        val activity = activity as MainActivity?
        activity?.updateProgress(1,2)

        binding?.next?.setOnClickListener {
            findNavController().navigate(R.id.action_appeal_step_2)
        }

        binding?.previous?.setOnClickListener {
            findNavController().popBackStack()
        }

        // The toolbar gets elevation 4 once the content has scrolled and goes flat again at the
        // top.
        binding?.scrollView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            activity?.setToolBarElevation(if (scrollY > 0) 4F else 0F)
        }

        viewModel.getProfileInfo()

        with (viewModel) {

            // With no type on the draft, id 1 is used. The type fields are cleared before
            // launchAll runs with the id as an Int.
            val tnvedId = appeal.typeId ?: 1L
            appealTypeFields?.value = null
            launchAll(tnvedId.toInt())
        }
    }

    /**
     * The sender's data as the profile holds it. Only citizenship "031" shows the personal code;
     * any other value, null included, shows the passport number. The TIN row hides for a blank
     * TIN, the company rows only for a missing name or address.
     */
    private fun setupProfile(profile: ProfileData?) {
        // Returns without changes once the view is destroyed or when no profile has arrived.
        val binding = binding ?: return
        if (profile == null) return
        binding.textUserName.text = profile.fullName
        binding.textCitizenship.text = profile.citizenshipName
        if (profile.citizenship == "031") {
            binding.textIdTitle.text = getString(R.string.all_personal_code)
            binding.textId.text = profile.pinCode
        } else {
            binding.textIdTitle.text = getString(R.string.all_passport_number)
            binding.textId.text = profile.passportNumber
        }
        binding.constraintLayoutTin.visibility = if (!profile.voen.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.textTin.text = profile.voen
        binding.constraintLayoutFacility.visibility = if (profile.companyName != null) View.VISIBLE else View.GONE
        binding.textFacilityName.text = profile.companyName
        binding.constraintLayoutFacilityAddress.visibility = if (profile.companyAddress != null) View.VISIBLE else View.GONE
        binding.textFacilityAddress.text = profile.companyAddress
    }
}
