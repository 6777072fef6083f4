/*
 * Handles a click on a declaration file in a way chosen by clickType. Type 0 asks for confirmation
 * in a dialog with delete and cancel buttons. The primary button runs DeferredActionTask with code
 * 5 for this fragment and file. Any other type opens the file through onFileClick.
 */
package midevel

import app.adapter.DeferredActionTask
import android.view.View
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files.MideVelFragment

class MideVelClickListener(
    private val fragment: MideVelFragment,
    private val declarationFileData: BribeNorFileData,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // The click is ignored when the fragment has no BaseActivity host.
                val baseActivity = fragment.activity as? BaseActivity ?: return
                baseActivity.showCustomDialog(
                    dialogData = Pair("DIALOG_INFO", fragment.getString(R.string.are_you_sure_you_want_to_delete_file)),
                    primaryButtonText = fragment.getString(R.string.delete),
                    onPrimaryClick = DeferredActionTask(5, fragment, declarationFileData) as () -> Unit,
                    secondaryButtonText = fragment.getString(R.string.cancel)
                )
            }
            else -> {
                // Passes the file this listener was built with, so each row opens its own file.
                MideVelFragment.onFileClick(fragment, declarationFileData)
            }
        }
    }
}
