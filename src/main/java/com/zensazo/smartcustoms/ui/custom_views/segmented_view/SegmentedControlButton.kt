/*
 * A text view that centres its text and applies the SegmentedControlButton text appearance in its
 * only constructor; the NewApi suppression covers setTextAppearance(int), which needs API 23.
 */
package com.zensazo.smartcustoms.ui.custom_views.segmented_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zensazo.smartcustoms.R

class SegmentedControlButton: AppCompatTextView {

    @SuppressLint("NewApi")
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        textAlignment = TEXT_ALIGNMENT_CENTER
        setTextAppearance(R.style.SegmentedControlButtonTextAppearance)
    }
}
