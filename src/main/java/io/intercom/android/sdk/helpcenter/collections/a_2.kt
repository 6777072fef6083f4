/*
 * Routes clicks from many screens through one listener type. The int v, fixed at construction,
 * picks a branch, and w is cast to the type that branch expects and then acted on. Codes 7 to 20
 * navigate up, copy text, open a picker, clear a field or hand off to the fragment's own handler.
 * Every other code toggles password visibility on a PasswordField. No state is kept between
 * clicks, but v and w must match: a wrong pairing fails with a cast exception only when the view
 * is clicked.
 */
package io.intercom.android.sdk.helpcenter.collections

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.binding.MainScreenBinding
import app.navigation.directions.PickerNavAction as OpenPickerAction
import app.ui.common2.AppFlags
import app.ui.common2.FenreTraType
import app.util.AppUtils
import app.util.NavigationHelper
import app.util.copyToClipboard
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.activities.gooen_code.GooenCodeActivity
import com.zensazo.smartcustoms.ui.fragments.customs_payment.FenreTraFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment
import com.zensazo.smartcustoms.ui.fragments.customs_payment_details.FenreTraDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_details.DeclarationDetailsFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_files.DeclarationFilesFragment
import com.zensazo.smartcustoms.ui.fragments.declaration_payment.DeclarationPaymentFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_2.BribeNorStep2Fragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declarations.SelteRoFragment
import com.zensazo.smartcustoms.ui.fragments.picker.PickerFragment
import textfield.PasswordField
import textfield.TextFieldHolder
import textfield.TouchHandler

/**
 * Shared click listener: [v] selects the handler, [w] is the object it acts on.
 */
class a_2(
    @JvmField val v: Int,
    @JvmField val w: Any
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (v) {
            // 0 to 6 were the chat SDK's own click handlers (help-center and home-screen rows); the
            // served SDK sets those listeners itself, so no app code creates this class with them.
            7 -> NavigationHelper.navController(w as BribeNorStep2Fragment).navigateUp()
            8 -> {
                val tv = w as android.widget.TextView
                // The text is read at click time, so the clipboard gets whatever the TextView
                // shows at that moment.
                copyToClipboard(tv.context, tv.text.toString())
            }
            9 -> {
                val fragment = w as FenreTraFragment
                // Only the first six payment types are offered in the picker
                val paymentTypes = FenreTraType.values()
                // With eight types, limit is 6 and the picker gets the first six in declaration
                // order. With four types, all four are offered.
                val limit = paymentTypes.size.coerceAtMost(6)
                val items = paymentTypes.take(limit)
                // name holds the localized label from the paymentName resource, and code holds
                // the raw typeName.
                val dictionaryDataArray = items.map { type ->
                    DictionaryData(
                        name = fragment.getString(type.paymentName),
                        code = type.typeName
                    )
                }.toTypedArray()

                AppUtils.navigateSafely(
                    fragment,
                    OpenPickerAction(dictionaryDataArray),
                    null
                )
            }
            // Codes 10 to 13 and 17 pass w to the static handleClick of the matching fragment
            // class.
            10 -> FenreTraAdvanceFragment.handleClick(w as FenreTraAdvanceFragment)
            11 -> FenreTraDetailsFragment.handleClick(w as FenreTraDetailsFragment)
            12 -> SelteRoFragment.handleClick(w as SelteRoFragment)
            13 -> DeclarationDetailsFragment.handleClick(w as DeclarationDetailsFragment)
            14 -> NavigationHelper.navController(w as PickerFragment).navigateUp()
            15 -> (w as DeclarationFilesFragment).getContent.launch("*/*")
            16 -> {
                val activity = w as GooenCodeActivity
                // The flag is set to false before finish(), so it already reads false as the
                // activity closes.
                AppFlags.mustShowSecurityActivity = false
                activity.finish()
            }
            17 -> DeclarationPaymentFragment.handleClick(w as DeclarationPaymentFragment)
            // Setting selectedItemId selects that bottom-navigation item by its resource id, just
            // as a tap would.
            18 -> (w as MainScreenBinding).bottomNavigation.selectedItemId = 2131362876
            19 -> {
                val holder = w as TextFieldHolder
                val editText = holder.editText
                // A holder with no editText ignores the click. Otherwise afterClear runs only
                // after the text has been emptied.
                if (editText != null) {
                    editText.text?.clear()
                    holder.afterClear()
                }
            }
            20 -> (w as TouchHandler).onTouch()

            else -> {
                // Every v outside 7..20 lands here, so w must then be a PasswordField.
                val field = w as PasswordField
                val input = field.input
                if (input != null) {
                    // selectionEnd is read before the transformation is swapped and set again
                    // afterwards, so the cursor stays where it was. It is -1 when there is no
                    // selection, and the check below skips that case.
                    val initialSelection = input.selectionEnd
                    // A PasswordTransformationMethod means the text is masked, so removing it
                    // shows plain text. Any other method, or none, is replaced by the masking one.
                    if (input.transformationMethod is PasswordTransformationMethod) {
                        input.transformationMethod = null
                    } else {
                        input.transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    if (initialSelection >= 0) {
                        input.setSelection(initialSelection)
                    }
                    // onToggled runs only after the cursor has been restored, and never when input
                    // is null.
                    field.onToggled()
                }
            }
        }
    }
}
