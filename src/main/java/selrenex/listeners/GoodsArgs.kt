package selrenex.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the luggage item form: the edited item's index in the goods list, -1 for a new item. */
data class GoodsArgs(val position: Int = -1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsArgs {
            bundle.classLoader = GoodsArgs::class.java.classLoader
            return GoodsArgs(bundle.getInt("position", -1))
        }
    }
}
