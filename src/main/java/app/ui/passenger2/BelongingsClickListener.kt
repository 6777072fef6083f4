package app.ui.passenger2

import android.view.View

/**
 * The buttons of the vehicle tab of step 4: 0 moves on to step 5, 1 edits the declared vehicle, 2
 * opens the empty vehicle form, any other value adds a new vehicle.
 */
class BelongingsClickListener(private val fragment: BribeNorStep4VehiclesFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> BribeNorStep4VehiclesFragment.navigateToNextStep(fragment)
            1 -> BribeNorStep4VehiclesFragment.editTransport(fragment)
            2 -> BribeNorStep4VehiclesFragment.addTransport(fragment)
            else -> BribeNorStep4VehiclesFragment.addNewTransport(fragment)
        }
    }
}
