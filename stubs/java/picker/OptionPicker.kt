/* Stand-in for library-internal types that R8 merged into the app's ActionRunnable; no served artifact holds them under these names. */
package picker

/** A picker whose option at an index can be selected. */
interface OptionPicker {
    fun selectOption(index: Int)
}
