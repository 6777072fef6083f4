package gooenstep1

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of Gooen step 1: [goToHomeOnCancel] makes cancel and back return to the home screen. */
data class GooenStep1FragmentArgs(val goToHomeOnCancel: Boolean = false) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("goToHomeOnCancel", goToHomeOnCancel) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GooenStep1FragmentArgs {
            bundle.classLoader = GooenStep1FragmentArgs::class.java.classLoader
            return GooenStep1FragmentArgs(bundle.getBoolean("goToHomeOnCancel", false))
        }
    }
}
