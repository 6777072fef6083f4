package app.ui.bindings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zensazo.smartcustoms.R

/**
 * Kind of a smart bot answer, told by the colour name the server sends with it: the bar colour
 * and the icon of the answer card.
 */
enum class AlertType(val color: String, @ColorRes val colorRes: Int, @DrawableRes val imageDrawable: Int) {
    SUCCESS("green", R.color.alert_success, R.drawable.tools_check_icon),
    WARNING("yellow", R.color.alert_warning, R.drawable.ic_warning),
    ERROR("red", R.color.alert_error, R.drawable.ic_warning),
    INFO("blue", R.color.alert_info, R.drawable.tools_info_icon)
}
