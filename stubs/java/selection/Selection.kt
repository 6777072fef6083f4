/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
package selection

/** Whether the start handle lies after the end handle (CROSSED), before it, or on it (COLLAPSED). */
enum class CrossState { CROSSED, NOT_CROSSED, COLLAPSED }

/** One end of a selection: an offset into the text. */
data class SelectionAnchor(val offset: Int)

/** A selection from start to end; crossed when start lies after end. */
data class TextSelection(val start: SelectionAnchor, val end: SelectionAnchor, val crossed: Boolean)

/** The selectable text under a handle and the raw handle offsets in it. */
class SelectableText(val text: String, val rawStartHandleOffset: Int, val rawEndHandleOffset: Int) {
    fun anchorForOffset(offset: Int) = SelectionAnchor(offset.coerceIn(0, text.length))
}

/** The state a selection is adjusted from. */
class SelectionState(
    val startInfo: SelectableText,
    val endInfo: SelectableText,
    val crossStatus: CrossState,
    val previousSelection: TextSelection?,
    val isStartHandle: Boolean,
)

/** Adjusts a raw selection. */
interface SelectionAdjuster {
    fun resolveSelection(state: SelectionState): TextSelection
}

/** The range of text around an offset that a selection snaps to. */
fun interface Boundary {
    fun around(text: String, offset: Int): IntRange
}

object TextBoundaries {
    /** The run of letters and digits around the offset. */
    val wordBoundary = Boundary { text, offset -> around(text, offset) { it.isLetterOrDigit() } }

    /** The line around the offset. */
    val paragraphBoundary = Boundary { text, offset -> around(text, offset) { it != '\n' } }

    private fun around(text: String, offset: Int, inside: (Char) -> Boolean): IntRange {
        var start = offset.coerceIn(0, text.length)
        var end = start
        while (start > 0 && inside(text[start - 1])) start--
        while (end < text.length && inside(text[end])) end++
        return start until end
    }
}
