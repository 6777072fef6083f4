/*
 * Shows the transport declared in a passenger declaration and offers editing, adding, submitting
 * and moving on. State lives in a view model shared across the passenger declaration navigation
 * graph, and the vehicle is redrawn whenever a calculation result arrives. The view binding exists
 * only between onCreateView and onDestroyView, so every use goes through a null-safe call.
 */
package app.ui.passenger2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.R
import app.binding.FragmentPassengerVehiclesBinding
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel
import app.directions.PassengerVehicleResultAction
import base.BaseFragment
import app.util.AppUtils
import com.zensazo.smartcustoms.data.passenger_declaration.TransportBodyData
import com.zensazo.smartcustoms.ui.fragments.passenger_new_declaration.VehicleLayoutManager
import androidx.navigation.ActionOnlyNavDirections as NavAction

class BribeNorStep4VehiclesFragment : BaseFragment() {

    private var binding: FragmentPassengerVehiclesBinding? = null

    /**
     * Scoped to the navigation graph, so other fragments in that graph see the same transport and
     * lists.
     */
    private val declarationsViewModel: BribeNorViewModel by navGraphViewModels(R.id.passenger_declaration_graph)

    private val adapter by lazy(TransportAdapterFactory(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentPassengerVehiclesBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached before the binding is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCalculation(declarationsViewModel)
        binding?.apply {
            submitButton.setOnClickListener(BelongingsClickListener(this@BribeNorStep4VehiclesFragment, 0))
            resetButton.setOnClickListener(BelongingsClickListener(this@BribeNorStep4VehiclesFragment, 1))
            saveButton.setOnClickListener(BelongingsClickListener(this@BribeNorStep4VehiclesFragment, 2))
            addNew.setOnClickListener(BelongingsClickListener(this@BribeNorStep4VehiclesFragment, 3))
        }

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = VehicleLayoutManager(context)
        // Draws once directly, because the observer does not fire until calculation holds a value.
        updateTransportViews()
    }

    override fun observeCalculation(baseViewModel: MainViewModel2) {
        super.observeCalculation(baseViewModel)
        // Each calculation result redraws the declared vehicle.
        val observer = FunctionObserver { updateTransportViews() }
        // This observes declarationsViewModel, not the baseViewModel argument. Binding it to
        // viewLifecycleOwner removes the observer when the view is destroyed.
        declarationsViewModel.calculation.observe(viewLifecycleOwner, observer)
    }

    fun updateTransportViews() {
        binding?.apply {
            val transport: TransportBodyData? = declarationsViewModel.transport
            // The add button stays hidden whichever layout is shown.
            addNew.visibility = View.GONE
            layoutWithData.visibility = if (transport != null) View.VISIBLE else View.GONE
            layoutWithoutData.visibility = if (transport == null) View.VISIBLE else View.GONE
            // Example: with a transport set, the list holds that one vehicle. Once transport
            // becomes null, the old list stays in the adapter, but its layout is hidden.
            if (transport != null) adapter.submitList(listOf(transport))
        }
    }

    companion object {
        @JvmStatic
        fun submitTransport(fragment: BribeNorStep4VehiclesFragment) {
            try {
                // An IndexOutOfBoundsException from validation is printed and swallowed, so the
                // screen stays as it is.
                fragment.declarationsViewModel.validateAndSubmit(fragment.declarationsViewModel.transport)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        // Moves on only when a currency quantity, goods or a transport has been declared.
        @JvmStatic
        fun navigateToNextStep(fragment: BribeNorStep4VehiclesFragment) {
            val viewModel = fragment.declarationsViewModel
            // Example: two currencies with null quantities, no goods and no transport make all
            // three checks fail, so nothing happens.
            val hasCurrency = viewModel.currencyList.any { it.quantity != null }
            if (!hasCurrency && viewModel.goodsList.isEmpty() && viewModel.transport == null) return
            AppUtils.navigateSafely(fragment, NavAction(R.id.action_bribeNorStep4_to_bribeNorStep5Fragment), null)
        }

        @JvmStatic
        fun editTransport(fragment: BribeNorStep4VehiclesFragment) {
            // Copies the listed fields into a new object, so currentTransport is separate from
            // transport, and any other fields take constructor defaults. With no transport,
            // currentTransport keeps its previous value.
            fragment.declarationsViewModel.transport?.let { transport ->
                fragment.declarationsViewModel.currentTransport = TransportBodyData(
                    mark = transport.mark,
                    model = transport.model,
                    chassisNo = transport.chassisNo,
                    volumeMotor = transport.volumeMotor,
                    issueYear = transport.issueYear,
                    custRegime = transport.custRegime,
                    brandName = transport.brandName,
                    modelName = transport.modelName
                )
            }
            // Navigates with true even when transport is null.
            AppUtils.navigateSafely(fragment, PassengerVehicleResultAction(true), null)
        }

        @JvmStatic
        fun addTransport(fragment: BribeNorStep4VehiclesFragment) {
            // Starts from an empty TransportBodyData and passes false to the vehicle destination.
            fragment.declarationsViewModel.currentTransport = TransportBodyData()
            AppUtils.navigateSafely(fragment, PassengerVehicleResultAction(false), null)
        }

        @JvmStatic
        fun addNewTransport(fragment: BribeNorStep4VehiclesFragment) {
            // Same steps as addTransport.
            fragment.declarationsViewModel.currentTransport = TransportBodyData()
            AppUtils.navigateSafely(fragment, PassengerVehicleResultAction(false), null)
        }
    }
}
