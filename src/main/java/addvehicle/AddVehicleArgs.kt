package addvehicle

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the vehicle form: whether the declared vehicle is being edited. */
data class AddVehicleArgs(val isEditing: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddVehicleArgs {
            bundle.classLoader = AddVehicleArgs::class.java.classLoader
            return AddVehicleArgs(bundle.getBoolean("isEditing", false))
        }
    }
}
