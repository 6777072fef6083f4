/*
 * Asks for the user's Gooen record each time the view is created and shows the result according to
 * its status. The view model is scoped to gooen_nav_graph, so other destinations of that graph
 * share it, and each value of gooenData goes to showGooen while the view exists. For "old" the
 * screen opens GooenCodeActivity and leaves. The other handled statuses show resultContainer with
 * its animation and message, and for "voen" and "deleted" the result button, like the start
 * button, calls openStep1.
 */
package com.zensazo.smartcustoms.ui.fragments.gooen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.binding.FragmentGooenBinding
import app.customs.GooenViewModel
import app.customs.MainViewModel2
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.gooen.GooenData
import com.zensazo.smartcustoms.ui.activities.gooen_code.GooenCodeActivity

/**
 * Entry of the Gooen flow: asks the server for the user's Gooen code. An issued code ("old")
 * opens the code screen; a code of the taxpayer number, a cancelled or a missing code is
 * explained here; the start button begins a new application (step 1).
 */
class GooenFragment : BaseFragment() {

    var binding: FragmentGooenBinding? = null

    private val gooenViewModel: GooenViewModel by navGraphViewModels(R.id.gooen_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentGooenBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(gooenViewModel)
        binding?.startButton?.setOnClickListener { openStep1() }
        // Runs each time the view is created, so returning to this screen sends the request again.
        gooenViewModel.getGooen()
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // A new observer first receives the last value the LiveData holds, so a recreated view
        // renders the previous answer before the new request completes.
        gooenViewModel.gooenData.observe(viewLifecycleOwner) { showGooen(it) }
    }

    private fun openStep1() {
        // The action id is resolved from the current destination, which must be this fragment.
        findNavController().navigate(R.id.action_gooenFragment_to_gooenStep1Fragment)
    }

    /** A null status, or one outside the four handled values, changes nothing on screen. */
    private fun showGooen(gooenData: GooenData) {
        when (gooenData.status) {
            "old" -> {
                val gooenNumber = gooenData.gooen
                // An "old" status without a code does nothing and leaves the screen as it is.
                if (gooenNumber != null) {
                    // The code activity is launched, then this screen leaves the back stack.
                    val gooenIntent = Intent(context, GooenCodeActivity::class.java)
                    gooenIntent.putExtra("KEY_GOOEN_CODE", gooenNumber)
                    startActivity(gooenIntent)
                    findNavController().navigateUp()
                }
            }
            "voen" -> {
                // The container is shown even when the code is null; in that case nothing inside
                // it is set and it keeps what the layout gives it.
                binding?.resultContainer?.visibility = View.VISIBLE
                val gooenNumber = gooenData.gooen
                if (gooenNumber != null) {
                    binding?.apply {
                        animationView.setAnimation("lottie_error.json")
                        animationView.playAnimation()
                        textMessage.text = getString(R.string.gooen_voen_message, gooenNumber)
                        textHint.visibility = View.GONE
                        buttonNotify.text = context?.getText(R.string.decl_dialog_no)
                        buttonNotify.setOnClickListener { openStep1() }
                    }
                }
            }
            "deleted" -> {
                binding?.resultContainer?.visibility = View.VISIBLE
                binding?.apply {
                    animationView.setAnimation("lottie_searching_2.json")
                    animationView.playAnimation()
                    context?.let {
                        // The grey tint is shared by the "deleted" and "notFound" cases.
                        backgroundView.backgroundTintList =
                            ResourcesCompat.getColorStateList(it.resources, R.color.dark_grey, it.theme)
                    }
                    // The code goes through a string template, so a null code appears as the text
                    // "null".
                    textMessage.text = getString(R.string.gooen_deleted_message, "${gooenData.gooen}")
                    textHint.text = getString(R.string.gooen_deleted_hint)
                    buttonNotify.text = getString(R.string.all_check_always)
                    buttonNotify.setOnClickListener { openStep1() }
                }
            }
            "notFound" -> {
                binding?.resultContainer?.visibility = View.VISIBLE
                binding?.apply {
                    animationView.setAnimation("lottie_searching.json")
                    animationView.playAnimation()
                    // This case sets no button text or listener, so the button keeps what the
                    // layout or an earlier answer gave it.
                    textMessage.text = context?.getString(R.string.gooen_not_found_message)
                    context?.let {
                        backgroundView.backgroundTintList =
                            ResourcesCompat.getColorStateList(it.resources, R.color.dark_grey, it.theme)
                    }
                }
            }
        }
    }
}
