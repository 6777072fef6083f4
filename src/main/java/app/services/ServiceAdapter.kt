/*
 * Shows service entries in a RecyclerView in one of two layouts, a tappable row with image and
 * text or a checkbox row, chosen by layoutMode. onCreateViewHolder inflates the layout and builds
 * its binding by hand, and onBindViewHolder fills it and attaches a ServiceCheckClickListener.
 * That listener forwards taps to the SelectionCallback. In checkbox mode the chosen services are
 * stored as a set of serviceId strings in PreferenceUtils, capped at four and refilled with a
 * default set when emptied. Binding reads that set to draw each row.
 */
package app.services

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDiffCallback
import app.binding.CheckableItemBinding
import app.binding.TextImageBinding
import app.util.ViewFinder
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.material.checkbox.MaterialCheckBox
import servicemenu.ServiceType
import androidx.viewbinding.ViewBinding as RootBinding
import androidx.recyclerview.widget.DiffUtil

class ServiceAdapter(private val onClickSelect: SelectionCallback) :

    ListAdapter<ServiceType, ServiceViewHolder>(ItemDiffCallback(9) as DiffUtil.ItemCallback<ServiceType>) {

    /**
     * 1 selects image rows and any other value selects checkbox rows. The value is read in
     * getItemViewType each time the RecyclerView asks for a row's type.
     */
    var layoutMode = 1

    override fun getItemViewType(position: Int): Int {
        return if (layoutMode == 1) {
            1
        } else {
            2
        }
    }


    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val item = getItem(position) as ServiceType
        holder.apply {
            val holderPreferences = preferences
            val dataBinding = binding

            if (dataBinding is TextImageBinding) {
                dataBinding.apply {
                    image.setImageResource(item.serviceImgRes)
                    text.setText(item.serviceMessage)
                }
                holder.apply {
                    // Image rows always get listener action 0, which reports the item to the
                    // callback with false.
                    itemView.setOnClickListener(ServiceCheckClickListener(holder, item, 0))
                }
            } else if (dataBinding is CheckableItemBinding) {
                dataBinding.apply {
                    text.setText(item.serviceMessage)
                    val selectedCheckBoxSet = holderPreferences.selectedCheckBoxSet
                    // Clickability starts off and is switched on below only when the row may be
                    // toggled.
                    checkBox.isClickable = false

                    // The background and the check state both come from the stored set, so a row
                    // is drawn selected exactly when its serviceId string is in it.
                    if (selectedCheckBoxSet.contains(item.serviceId.toString())){
                        container.setBackgroundResource(R.drawable.fill_light_selector_bg)
                    } else {
                        container.setBackgroundResource(R.drawable.custom_checkbox_background)

                    }

                    checkBox.isChecked = selectedCheckBoxSet.contains(item.serviceId.toString())

                    Log.e("mycheck",(holderPreferences.selectedCheckBoxSet.size < 4).toString())

                    // Once four services are selected, the unchecked boxes are dimmed and locked
                    if(holderPreferences.selectedCheckBoxSet.size < 4 || checkBox.isChecked){
                        Log.e("mycolor", "isleyir")
                        val originalColor = Color.parseColor("#407BFE")
                        val drawableSelected = ColorStateList.valueOf(originalColor)
                        checkBox.isClickable = true
                        checkBox.buttonTintList = drawableSelected
                    } else if (!holderPreferences.selectedCheckBoxSet.contains(item.serviceId.toString())) {
                        Log.e("selecte", "iseyirmi")
                        Log.e("selecte", holderPreferences.selectedCheckBoxSet.toString())
                        val originalColor = Color.parseColor("#407BFE")
                        val withAlpha = Color.argb(
                            77,
                            Color.red(originalColor),
                            Color.green(originalColor),
                            Color.blue(originalColor)
                        )
                        val drawableUnSelected =
                            ColorStateList.valueOf(withAlpha)
                        checkBox.isClickable = false
                        checkBox.buttonTintList = drawableUnSelected

                    }

                    // A listener is attached only when the box is clickable, because
                    // setOnClickListener would make the view clickable again.
                    if (checkBox.isClickable){
                        checkBox.setOnClickListener(ServiceCheckClickListener(holder, item, 1))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        // missingId always holds the id looked up next, so the exception names the first required
        // view that is absent. The arrow is checked for presence but not kept in the binding.
        var missingId = R.id.service_text
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false)
            val text = ViewFinder.findChildViewById(R.id.service_text, view) as TextView?
            if (text != null) {
                missingId = R.id.service_arrow
                if ((ViewFinder.findChildViewById(R.id.service_arrow, view) as ImageView?) != null) {
                    missingId = R.id.service_image
                    val image = ViewFinder.findChildViewById(R.id.service_image, view) as ImageView?
                    if (image != null) {
                        val dataBinding = TextImageBinding(view as ConstraintLayout, text, image)
                        return ServiceViewHolder(binding = dataBinding, onClickSelect = onClickSelect)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Every view type other than 1 inflates the checkable layout.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_checkable, parent, false)
        val text = ViewFinder.findChildViewById(R.id.service_text, view) as TextView?
        if (text != null) {
            missingId = R.id.service_container
            val container = ViewFinder.findChildViewById(R.id.service_container, view) as LinearLayout?
            if (container != null) {
                missingId = R.id.service_check_box
                val checkBox = ViewFinder.findChildViewById(R.id.service_check_box, view) as MaterialCheckBox?
                if (checkBox != null) {
                    val dataBinding = CheckableItemBinding(view as ConstraintLayout, text, container, checkBox)
                    return ServiceViewHolder(binding = dataBinding, onClickSelect = onClickSelect)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

class ServiceViewHolder(
    val binding: RootBinding,
    val onClickSelect: SelectionCallback
) : RecyclerView.ViewHolder(binding.root){
    val items = ArrayList<Any>()
    /**
     * Each holder creates its own PreferenceUtils, which both binding and the click listener use
     * to read and write the selected set.
     */
    val preferences = PreferenceUtils()

    companion object {
        const val INITIAL_INDEX = 0
    }
}

class ServiceCheckClickListener(
    private val holder : ServiceViewHolder,
    val item : ServiceType,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 serves image rows and any other value serves checkbox rows. The checkbox branch
        // casts the binding to CheckableItemBinding.
        when(action) {
            0 -> {
                holder.apply {
                    onClickSelect.invoke(item, false)
                }
            }
            else -> {
                holder.apply {
                    Log.e("messagecheck", "senonchecalti")
                    val checkBinding = binding as CheckableItemBinding
                    Log.e("ischecked", checkBinding.checkBox.toString())
                    // The checkbox has already toggled by the time onClick runs, so isChecked is
                    // the new state. The callback is told before the stored set is rewritten
                    // below.
                    onClickSelect.invoke(item, checkBinding.checkBox.isChecked)
                    checkBinding.checkBox.apply {
                        // jumpDrawablesToCurrentState skips the check animation so the box shows
                        // its final state at once.
                        jumpDrawablesToCurrentState()
                        if (isChecked){
                            // Checking adds the id only while fewer than four are stored and the
                            // id is absent. For example, checking 11 with {"4","7"} stored gives
                            // {"4","7","11"}, while with four stored the set is left unchanged.
                            if (preferences.selectedCheckBoxSet.size < 4){
                                val selectedITemID = item.serviceId.toString()
                                // A new mutable copy is built and assigned, so the property setter
                                // receives a new set rather than a modified one.
                                val newSet = preferences.selectedCheckBoxSet.toMutableSet()
                                if (!newSet.contains(selectedITemID)){
                                    newSet.add(selectedITemID)
                                    preferences.selectedCheckBoxSet = newSet
                                }
                                Log.e("messageLogI", items.toString())
                            }
                        } else {
                            Log.e("messageLogI", "remove olur")
                            // Unchecking removes the id if present. For example, removing "7" from
                            // {"7"} leaves an empty set, which the next step refills with the four
                            // defaults.
                            val selectedItemID = item.serviceId.toString()
                            val newSet = preferences.selectedCheckBoxSet.toMutableSet()
                            if (newSet.contains(selectedItemID)){
                                newSet.remove(selectedItemID)
                                preferences.selectedCheckBoxSet = newSet
                            }
                            // Fall back to the default selection when nothing is left selected
                            if (preferences.selectedCheckBoxSet.isEmpty()){
                                preferences.selectedCheckBoxSet =
                                    kotlin.collections.setOf("4","7","8","11")
                            }
                        }
                        Log.e("myLog", "${preferences.selectedCheckBoxSet}")
                        Log.e("myLog", "${preferences.selectedCheckBoxSet.size}")
                    }
                }
            }
        }
    }
}
