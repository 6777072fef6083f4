/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
package lifecycle

import selection.Boundary
import selection.SelectableText
import selection.SelectionAnchor
import selection.SelectionState
import selection.TextSelection

object SelectionAdjustments {
    /** A collapsed selection is widened to cover the next character (or the one before at the end). */
    fun ensureAtLeastOneChar(selection: TextSelection, state: SelectionState): TextSelection {
        if (selection.start.offset != selection.end.offset) return selection
        val length = state.endInfo.text.length
        if (length == 0) return selection
        return if (selection.end.offset < length) selection.copy(end = SelectionAnchor(selection.end.offset + 1))
        else selection.copy(start = SelectionAnchor(selection.start.offset - 1))
    }

    /** The raw handles snapped outwards to the boundaries around them. */
    fun adjustToBoundaries(state: SelectionState, boundary: Boundary): TextSelection {
        val start = boundary.around(state.startInfo.text, state.startInfo.rawStartHandleOffset)
        val end = boundary.around(state.endInfo.text, state.endInfo.rawEndHandleOffset)
        val crossed = state.startInfo.rawStartHandleOffset > state.endInfo.rawEndHandleOffset
        return TextSelection(
            SelectionAnchor(if (crossed) start.last + 1 else start.first),
            SelectionAnchor(if (crossed) end.first else end.last + 1),
            crossed,
        )
    }

    /** The dragged handle's new anchor: its raw offset in the text under it. */
    fun updateSelectionBoundary(state: SelectionState, info: SelectableText, previous: SelectionAnchor): SelectionAnchor =
        info.anchorForOffset(if (state.isStartHandle) info.rawStartHandleOffset else info.rawEndHandleOffset)
}
