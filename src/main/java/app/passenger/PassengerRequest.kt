package app.passenger

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** From the passenger authorization to the declaration's first step, with the passenger's surname, name and phone. */
data class PassengerRequest(
    val surname: String,
    val name: String,
    val phoneNo: String
) : NavDirections {
    override val actionId: Int = R.id.action_passengerAuthorizationFragment_to_bribeNorStep1Fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("surname", surname)
            putString("name", name)
            putString("phoneNo", phoneNo)
        }
}
