/*
 * Builds a horizontal settings row from XML attributes: a tinted icon, then a title, then any
 * trailing views that later calls append. The itemStyle attribute picks one of two palettes, which
 * set the icon tint, the background and the title color together. Children keep the order they
 * were added in, so addEndSwitch and setEndText place their views after the title. setItemText
 * changes the title after construction.
 */
package com.zensazo.smartcustoms.ui.custom_views.setting_item_view

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.outline.RoundedOutlineProvider
import app.setting.SettingItemColor
import app.util.resolveThemeData
import app.widget.SettingSwitch
import com.zensazo.smartcustoms.R

class SettingItemView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {

    private var iconResId: Int = 0
    private var iconColor: Int = 0
    private var backgroundColor: Int = 0
    private lateinit var itemText: String
    private lateinit var endSwitch: SettingSwitch
    private lateinit var color: SettingItemColor
    /**
     * Set in init to a lambda that writes straight to the title TextView; the itemText field keeps
     * the value read from XML.
     */
    var setItemText: (String) -> Unit

    init {
        // itemText and color are lateinit and assigned only inside this block, yet both are read
        // below, so building the view needs a non-null attribute set.
        attributeSet?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)
            // Style 0 gives the red palette; any other value, for example 1, gives the blue one.
            when (typedArray.getInt(R.styleable.SettingItemView_itemStyle, DEFAULT_STYLE)) {
                DEFAULT_STYLE -> {
                    iconColor = ContextCompat.getColor(context, R.color.color_red)
                    backgroundColor = resolveThemeData(R.attr.setting_item_default_backgound, context.theme)
                    color = SettingItemColor.RED
                }

                else -> {
                    iconColor = ContextCompat.getColor(context, R.color.color_primary_blue)
                    backgroundColor = resolveThemeData(R.attr.setting_item_additional_backgound, context.theme)
                    color = SettingItemColor.BLUE
                }
            }
            // A missing itemTitle yields an empty title.
            itemText = typedArray.getString(R.styleable.SettingItemView_itemTitle) ?: ""
            // Without endIcon the id stays 0, so the icon view shows no drawable.
            iconResId = typedArray.getResourceId(R.styleable.SettingItemView_endIcon, 0)
            typedArray.recycle()
        }

        val imageView = ImageView(context)
        imageView.setImageResource(iconResId)
        imageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        addView(imageView)

        val textView = TextView(context).apply {
            text = itemText
            textSize = 14f
            // The title color follows the icon's palette: a fixed red for RED, and the theme's
            // color_secondary_blue attribute for BLUE.
            setTextColor(
                when (color) {
                    SettingItemColor.RED -> ContextCompat.getColor(context, R.color.color_red)
                    SettingItemColor.BLUE -> resolveThemeData(R.attr.color_secondary_blue, context.theme)
                }
            )
            typeface = ResourcesCompat.getFont(context, R.font.manrope_regular)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                // Converts 16 dp to pixels with the system density, rounded to nearest: at density
                // 2.0 this is 16 * 2 + 0.5 = 32.5, truncated to 32.
                marginStart = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                gravity = Gravity.CENTER
            }
        }

        setItemText = { itemText ->
            textView.text = itemText
        }

        addView(textView)

        orientation = HORIZONTAL
        setBackgroundColor(
            backgroundColor
        )
        outlineProvider = RoundedOutlineProvider(this)
        clipToOutline = true
    }

    /**
     * Creates the switch on the first call only. Later calls keep that switch and its first
     * listener and only update the checked state. Leaving out isChecked unchecks the switch.
     */
    fun addEndSwitch(onCheckedChangeListener: (Boolean) -> Unit, isChecked: Boolean = false) {
        if (!::endSwitch.isInitialized) {
            endSwitch = SettingSwitch(context).apply {
                setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChangeListener(isChecked)
                }
                // A width of MATCH_PARENT lets the switch take the space left after the icon and
                // title. The height of 50 is in raw pixels, not dp.
                val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
                params.gravity = Gravity.CENTER
                layoutParams = params
                gravity = Gravity.END
            }
            addView(endSwitch)
        }
        endSwitch.isChecked = isChecked
    }

    /**
     * Does nothing until addEndSwitch has created the switch.
     */
    fun setEndSwitchChecked(isChecked: Boolean) {
        if (::endSwitch.isInitialized) {
            endSwitch.isChecked = isChecked
        }
    }

    /**
     * Each call appends a new TextView and does not replace an earlier one, so calling it twice
     * shows two end texts.
     */
    fun setEndText(text: String) {
        addView(TextView(context).apply {
            this.text = text
            typeface = ResourcesCompat.getFont(context, R.font.manrope_regular)
            textSize = 10f
            setTextColor(resolveThemeData(R.attr.color_8c8f98, context.theme))
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            gravity = Gravity.END
        })
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
