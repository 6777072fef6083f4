/*
 * Shows the user's parcels in a list and leads from a chosen parcel to the declaration form.
 * Observers built from ParcelUpdateCallback pass details, the list and permission results back
 * into the handler methods here. The adapter's callback (code 3) sends clicked parcels to the
 * shared declaration view model. Once details arrive, foreign accounts must pass
 * checkUserCanDeclare before navigating, while other accounts navigate at once.
 */
package app.declarations.parcels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import app.binding.GroupListBinding
import app.customs.MainViewModel2
import app.customs.DeclarationViewModel
import app.util.NavigationHelper
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsData
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment
import com.zensazo.smartcustoms.util.PreferenceUtils

class ParcelsFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks check it and skip their work
     * when it is null.
     */
    var binding: GroupListBinding? = null

    /**
     * Scoped to the declaration navigation graph, so every fragment that asks that graph for it
     * gets the same instance.
     */
    private val declarationsViewModel: DeclarationViewModel by navGraphViewModels(R.id.declaration_nav_graph)

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ParcelsAdapter
    val preferences = PreferenceUtils()

    fun submitParcel(p: ParcelData) {
        declarationsViewModel.submitParcel(p)
    }

    /**
     * A null response is ignored. The parcel stays stored while the permission check runs, and
     * handleUserCanDeclare clears it on refusal.
     */
    fun handleParcelDetails(response: ParcelDetailsData?) {
        response?.let {
            declarationsViewModel.parcelData = it.parcel

            // Compared with true so that a null flag counts as not foreign.
            if (preferences.isForeignAccount == true) {
                declarationsViewModel.checkUserCanDeclare()
            } else {
                openParentDeclarations()
            }
        }
    }

    /**
     * A null result does nothing; false drops the stored parcel so no declaration continues with
     * it.
     */
    fun handleUserCanDeclare(userCanDeclare: Boolean?) {
        if (userCanDeclare != null) {
            if (userCanDeclare) {
                openParentDeclarations()
            } else {
                declarationsViewModel.parcelData = null
            }
        }
    }

    /**
     * Navigates only when the current destination is the declarations parent and the parent
     * fragment is a DeclarationsParentFragment; otherwise the call does nothing.
     */
    fun openParentDeclarations() {

        parentFragment?.let { parent ->

            val navController =
                NavigationHelper.findNavController(parent)

            val declarationsParentId =
                R.id.declarationsParentFragment

            navController?.currentDestination?.let { dest ->

                if (dest.id == declarationsParentId) {

                    (parentFragment as? DeclarationsParentFragment)
                        ?.navigateToDeclarationForm(false)
                }
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are registered
     * again for each new view.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)

        declarationsViewModel.run {

            parcelDetailsData.observe(
                viewLifecycleOwner,
                FunctionObserverAdapter(ParcelUpdateCallback(this@ParcelsFragment, 0))
            )

            parcelsData.observe(
                viewLifecycleOwner,
                FunctionObserverAdapter(ParcelUpdateCallback(this@ParcelsFragment, 1))
            )

            userCanDeclare.observe(
                viewLifecycleOwner,
                FunctionObserverAdapter(ParcelUpdateCallback(this@ParcelsFragment, 2))
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return GroupListBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding reference is dropped, so the RecyclerView no
        // longer holds it.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers only once the view lifecycle is started, so the adapter below is in
        // place before the first list arrives.
        observeViewModel(declarationsViewModel)

        // Adapter
        with(ParcelsAdapter(ParcelUpdateCallback(this, 3)).also { adapter = it }) {
            binding?.recyclerView?.adapter = this
        }
    }
}
