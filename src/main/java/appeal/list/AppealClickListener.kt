/*
 * Turns a tap on one appeal row into a fragment call. The delete action first shows a yes/no
 * dialog on the host activity, and any other action edits at once. The fragment's adapter
 * callbacks build each listener with its appeal and action fixed.
 */
package appeal.list

import android.view.View
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.appeal.Appeal

// Action 0 asks for confirmation before deleting; any other action edits the appeal.
class AppealClickListener(private val fragment: AppealListFragment, private val appeal: Appeal, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // If the activity is not a BaseActivity, the as? cast gives null and the tap does
            // nothing.
            ACTION_DELETE -> {
                (fragment.activity as? BaseActivity)?.showCustomDialog(
                    Pair("DIALOG_INFO", fragment.getString(R.string.appeal_delete_question)),
                    fragment.getString(R.string.dialog_yes),
                    { fragment.deleteAppeal(appeal) },
                    fragment.getString(R.string.dialog_no))
            }
            else -> {
                fragment.editAppeal(appeal)
            }
        }
    }

    companion object {
        const val ACTION_DELETE = 0
        const val ACTION_EDIT = 1
    }
}
