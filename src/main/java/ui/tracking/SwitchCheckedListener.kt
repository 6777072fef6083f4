package ui.tracking

import android.widget.CompoundButton
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Hands a material switch's check changes to the block.
 */
class SwitchCheckedListener(private val block: (MaterialSwitch, Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        block(buttonView as MaterialSwitch, isChecked)
    }
}
