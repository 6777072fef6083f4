/*
 * A bottom sheet that offers five date-range options. Each option button gets a
 * DateRangeClickListener built with this fragment and that option's index, 0 to 4. The fragment
 * also exposes the date it was created on.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_declaration_filter_date

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensazo.smartcustoms.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.DeclarationFilterDateBinding
import app.filter.DateRangeClickListener
import java.util.Calendar

class BottomSheetDeclarationFilterDate : BottomSheetDialogFragment() {
    private var binding : DeclarationFilterDateBinding?=null


    /**
     * Captured once when the fragment object is constructed, so it is not refreshed if the sheet
     * is shown later.
     */
    @JvmField
    val currentDate = Calendar.getInstance().time
    /**
     * Throws if used before onCreateView; the binding is never cleared in this class.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeclarationFilterDateBinding.inflate(inflater,container,false)
        // Gives the root view the shape_corner_upside drawable as its background.
        requireBinding.root.setBackgroundResource(R.drawable.shape_corner_upside)
        return requireBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Adds nothing beyond the default dismissal.
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.let {
            // The indices follow the order of the options, firstOption 0 through fifthOption 4;
            // reordering them changes which index each option passes.
            it.firstOption.setOnClickListener(DateRangeClickListener(this,0))
            it.secondOption.setOnClickListener(DateRangeClickListener(this,1))
            it.thirdOption.setOnClickListener(DateRangeClickListener(this,2))
            it.fourthOption.setOnClickListener(DateRangeClickListener(this,3))
            it.fifthOption.setOnClickListener(DateRangeClickListener(this,4))
        }
    }


}
