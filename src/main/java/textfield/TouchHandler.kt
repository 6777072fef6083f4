package textfield

/** Receives the click on a text field's dropdown icon. */
interface TouchHandler {
    fun onTouch()
}
