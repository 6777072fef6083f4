/*
 * Wraps four reactions of the declarations fragment in one function object, picked by kind:
 * removing a file, confirming a removal, showing a new file list, or reporting a failed save. The
 * single argument is cast to whatever type the chosen branch expects, so pairing a kind with the
 * wrong argument type fails with a ClassCastException.
 */
package app.declaration.files

import android.view.View
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.ui.fragments.declaration_files.DeclarationFilesFragment

// kind selects which of the fragment's callbacks this instance runs
class DeclarationFilesCallback(val fragment: DeclarationFilesFragment, val kind: Int) :
  (Any?) -> Unit {
  override fun invoke(it: Any?): Unit {
    when (kind) {
      0 -> {
        fragment.removeDeclarationFile(it as DeclarationFileData)
      }
      // The confirmation dialog appears only when the host activity is a BaseActivity; otherwise
      // nothing is shown and the file is kept.
      1 -> {
        val declarationFileData = it as DeclarationFileData
        val activity = fragment.activity
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
          val message = fragment.getString(R.string.delete_form_confirmation_message)
          val dialogData = Pair("DIALOG_INFO", message)
          baseActivity.showCustomDialog(
            dialogData,
            fragment.getString(R.string.yes),
            { fragment.removeDeclarationFile(declarationFileData) },
            fragment.getString(R.string.cancel)
          )
        }
      }
      2 -> {
        val docFile = (it as List<*>)
        fragment.adapter?.submitList(docFile as List<Any>)
        val size = docFile.size
        // The button shows while fewer than five files are listed: four files leave it visible,
        // and five or more hide it.
        if (size < 5) {
          val binding = fragment.binding
          if (binding != null) {
            val button = binding.button
            if (button != null) {
              button.visibility = View.VISIBLE
            }
          }
        } else {
          val binding1 = fragment.binding
          if (binding1 != null) {
            val button1 = binding1.button
            if (button1 != null) {
              button1.visibility = View.GONE
            }
          }
        }
      }
      else -> {
        // Only the literal string "null" suppresses the dialog, so a real null argument still
        // shows the error.
        if (it != "null") {
          val activity = fragment.activity
          val baseActivity = activity as? BaseActivity
          if (baseActivity != null) {
            val message = fragment.getString(R.string.cant_save_the_declaration_form)
            val dialogData = Pair("DIALOG_ERROR", message)
            baseActivity.showCustomDialog(dialogData)
          }
        }
      }
    }
  }
}
