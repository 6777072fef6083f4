/*
 * Acts as one callback object whose behaviour is chosen by the kind fixed at construction, so a
 * single class can serve several of the step 2 fragment's event hooks. The picker branches launch
 * the fragment's document launcher restricted to PDF and .docx MIME types. The remaining branch
 * turns dictionary data into an adapter for the phone code input.
 */
package app.appeal.listeners

import android.widget.ArrayAdapter
import android.widget.TextView
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.ui.fragments.appeal_step_2.AppealStep2Fragment

// kind 0 and 2 open the document picker, 1 handles a file view click, any other fills the phone code list
class AppealStep2Lambda(val fragment: AppealStep2Fragment, val kind: Int) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        when (kind){
            // Nothing is launched while the fragment's launcher is still null.
            0 ->fragment.filePickerLauncher?.launch(
                arrayOf(
                    "application/pdf",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                ))
            // The value must be a TextView; any other value, including null, makes the cast throw.
            1->fragment.onRemoveFileClicked(p1 as TextView)
            2-> fragment.filePickerLauncher?.launch(
                arrayOf(
                    "application/pdf",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                ))
            else->{
                // A null value is accepted and yields an empty list, but a non-null value of
                // another type throws ClassCastException.
                val dialog = p1 as DictionaryListsData?
                val mAdapter = fragment.context?.let { context ->
                    ArrayAdapter(
                        context,
                        R.layout.dialog_list_item,
                        dialog?.phoneCodes?.filterNotNull()?.map { it.abbreviation3 } ?: emptyList()
                    )
                }

                // Set the adapter only if it's not null
                mAdapter?.let {
                    // Has no effect if the binding or the phone code input is already gone.
                    fragment.binding?.phoneCodeInput?.setAdapter(it)
                }
            }
        }
    }
}
