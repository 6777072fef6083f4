package app.bribenor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemCheckboxBinding

/**
 * Builds checkbox item bindings; it holds no state, so the single INFLATER instance can be shared.
 */
class CheckboxItemInflater :
    (LayoutInflater, ViewGroup, Boolean) -> ItemCheckboxBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemCheckboxBinding {
        return ItemCheckboxBinding.inflate(inflater, parent, attachToParent)
    }

    companion object {
        val INFLATER = CheckboxItemInflater()

        /** The same inflater under the name the list builders read it by. */
        @JvmField val INSTANCE = INFLATER
    }
}
