/*
 * Handles a value for GooenStep1Fragment according to type. Type 0 pops back to gooen_id, type 1
 * moves on to step 2, and any other type applies the value as a country.
 */
package app.step1

import app.util.AppUtils
import app.helpers.NavControllers
import app.navigation.NavAction
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.fragments.gooen_step_1.GooenStep1Fragment

class Step1ActionHandler(
    private val fragment: GooenStep1Fragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                NavControllers.find(fragment).popBackStack(R.id.gooen_id, false)
            }

            1 -> {

                // Both null and false leave the screen where it is.
                if ((value as Boolean?) == true) {
                    AppUtils.navigateSafely(
                        fragment,
                        NavAction(R.id.action_gooen_step_1_to_gooen_step_2),
                        null
                    )
                }
            }

            else -> {
                // A value that is neither a DictionaryData nor null makes the cast throw.
                GooenStep1Fragment.applyCountry(
                    fragment,
                    value as DictionaryData?
                )
            }
        }

    }
}
