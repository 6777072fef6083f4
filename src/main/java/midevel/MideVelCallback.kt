/*
 * Handles a result for MideVelFragment in a way chosen by callbackType. Type 0 treats the result
 * as an error string and shows a generic error dialog. Any other type passes the result as a list
 * to onFilesChanged. The return value is always Unit.
 */
package midevel

import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files.MideVelFragment

class MideVelCallback(
    private val fragment: MideVelFragment,
    private val callbackType: Int
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any {
        when (callbackType) {
            0 -> {
                // A null or non-String result makes this cast throw.
                val errorMessage = result as String
                // Compares with the literal text "null", so that exact string shows no dialog.
                if (errorMessage != "null") {
                    // When the fragment is not attached to a BaseActivity, the dialog is skipped.
                    val baseActivity = fragment.activity as? BaseActivity
                    baseActivity?.showCustomDialog(
                        Pair("DIALOG_ERROR", fragment.getString(R.string.something_went_wrong))
                    )
                }
            }
            else -> {
                MideVelFragment.onFilesChanged(fragment, result as List<*>)
            }
        }
        return Unit
    }
}
