package app.passenger

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** From step 1 to step 2 of a new passenger declaration; infoFound tells whether the person was found. */
data class NextStepDirections(val infoFound: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_bribeNorStep1Fragment_to_bribeNorStep2Fragment
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("infoFound", infoFound) }
}
