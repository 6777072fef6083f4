package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** From the vehicle tab of step 4 to the vehicle form; isEditing tells whether the declared vehicle is edited. */
data class PassengerVehicleResultAction(val isEditing: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_vehicle_result
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isEditing", isEditing) }
}
