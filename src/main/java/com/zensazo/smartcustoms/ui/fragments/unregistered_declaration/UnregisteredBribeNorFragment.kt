/*
 * Shows a yes/no choice about a passenger declaration and keeps the answer in a view model flag,
 * where 0 means no and 1 means yes. Each tap stores the flag and redraws the image, texts and
 * button selection through updateFlagViews; btnAgain then navigates according to the stored flag.
 * For logged-in users the screen forwards once to another declaration destination, and if the view
 * is created again with that case already marked handled, it navigates up instead.
 */
package com.zensazo.smartcustoms.ui.fragments.unregistered_declaration

import app.passenger.UnregisteredBribeNorAction
import app.passenger.UnregisteredPassengerDeclarationArgs

import app.util.navigateSafely as navigate

import app.customs.BribeNorViewModel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zensazo.smartcustoms.R

import base.BaseFragment

import app.binding.UnregisteredPassengerDeclarationBinding

class UnregisteredBribeNorFragment : BaseFragment() {

  val args by navArgs<UnregisteredPassengerDeclarationArgs>()

  private val declarationsViewModel: BribeNorViewModel by viewModels()

  private var binding: UnregisteredPassengerDeclarationBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = UnregisteredPassengerDeclarationBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    declarationsViewModel.reset()

    binding?.apply {
      // Preselects No before any flag is applied; updateFlagViews below then sets both buttons
      // from the stored flag.
      btnNo.isSelected = true
      btnNo.setOnClickListener {
        declarationsViewModel.flag = 0
        updateFlagViews(declarationsViewModel.flag)
      }
      btnYes.setOnClickListener {
        declarationsViewModel.flag = 1
        updateFlagViews(declarationsViewModel.flag)
      }
    }

    if (args.isLoggedIn) {
      // The mark is set before navigating, so the forward navigation happens once. If the view is
      // created again while it is still true, the fragment navigates up.
      if (declarationsViewModel.caseHasHandled) {
        findNavController().navigateUp()
      } else {
        declarationsViewModel.caseHasHandled = true
        navigate(
          UnregisteredBribeNorAction(
            "",
            "",
            "", isLoggedIn = args.isLoggedIn
          ),
          null
        )
      }
    }
    updateFlagViews(declarationsViewModel.flag)
    binding?.btnAgain?.setOnClickListener {
      onBackPressedHandler()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the views; later calls to updateFlagViews then do nothing through the safe call.
    binding = null
  }

  fun updateFlagViews(flag: Int) {
    binding?.apply {
      Log.e("tomas", "$flag")
      // Any flag other than 0 or 1 returns early, leaving the image, texts and button selection
      // unchanged.
      when (flag) {
        0 -> {
          imgPassenger.setImageResource(R.drawable.ic_no_declaration)
          btnAgain.text = context?.getString(R.string.passenger_with_no_declaration)
          tvPleaseInform.text = context?.getString(R.string.lug_na_decl)
        }

        1 -> {
          imgPassenger.setImageResource(R.drawable.ic_declaription)
          btnAgain.text = context?.getString(R.string.yes)
          tvPleaseInform.text = context?.getString(R.string.why_lug_decl)
        }

        else -> return
      }
      btnNo.isSelected = flag == 0
      btnYes.isSelected = flag == 1
    }
  }

  private fun onBackPressedHandler() {
    // Flag 0 clears editedDeclaration before going to the main screen, flag 1 goes to adding a
    // customs operation, and any other value does nothing.
    when (declarationsViewModel.flag) {
      0 -> {
        declarationsViewModel.editedDeclaration = null
        navigate(UnregisteredBribeNorFragmentDirections.actionUnregisteredBribeNorFragmentToMainFragment(), null)
      }

      1 -> navigate(UnregisteredBribeNorFragmentDirections.actionBribeNorFragmentToAddCustomsOperationFragment(), null)
    }
  }
}
