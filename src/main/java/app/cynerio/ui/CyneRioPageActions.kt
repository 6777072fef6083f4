/*
 * Serves as three different page callbacks in one Function1 class, chosen by kind. Kind 0 reloads
 * the page list when the result is true. Kind 1 shows the result string in an info dialog. Any
 * other kind opens the sheet for a card. The result is cast to the type its kind expects, so a
 * value of another type throws ClassCastException.
 */
package app.cynerio.ui

import com.zensazo.smartcustoms.R
import app.util.AppUtils
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData
import com.zensazo.smartcustoms.ui.fragments.electron_account_page.CyneRioPageFragment
import app.ui.base.BaseActivity

class CyneRioPageActions(private val fragment: CyneRioPageFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // A null or false result leaves the list untouched.
                val success: Boolean? = result as Boolean?
                if (success == true) {
                    fragment.refreshList()
                }
            }
            1 -> {
                val message: String? = result as String?
                if (message != null) {
                    (fragment.activity as? BaseActivity)?.let {
                        it.showCustomDialog(
                            Pair(
                                "DIALOG_INFO",
                                message
                            )
                        )
                    }
                }
            }
            else -> {
                // A null model still navigates, with an empty operation array and the fallback
                // title.
                val model = result as CyneRioCardItemWrapperData?
                AppUtils.navigateSafely(
                    fragment,
                    CyneRioSheetAction(
                        model?.data?.run {
                            this.toArrayList().toTypedArray()
                        } ?: arrayOf(),
                        model?.title?.run {
                            this.ifBlank { null }
                        } ?: CyneRioType.values()
                            .find {
                                return@find it.typeName == model?.type
                            }?.title
                            ?.run {
                                fragment.getString(this)
                            } ?: fragment.getString(R.string.lbl_empty)
                    ),
                    null
                )
            }
        }
    }
}
