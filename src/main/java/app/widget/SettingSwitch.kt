package app.widget

import android.content.Context
import com.google.android.material.switchmaterial.SwitchMaterial

/** The switch at the end of a SettingItemView row (PIN, fingerprint). */
class SettingSwitch(context: Context) : SwitchMaterial(context)
