package constants

import app.picker.PickerViewHolder

object Constants {
    /** The crossing-point dictionary's group headers: shown highlighted in the picker and never picked. */
    val CROSSING_POINT_HEADERS: Set<String?> get() = PickerViewHolder.highlightedCodes
}
