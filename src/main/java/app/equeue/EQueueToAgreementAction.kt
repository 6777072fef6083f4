/*
 * Describes navigation from the e-queue screen to the agreement dialog, carrying a title and a
 * body. Each read of arguments puts both strings into a fresh Bundle under the keys title and
 * body. Equality and hash follow those two values.
 */
package app.equeue

import androidx.navigation.NavDirections
import android.os.Bundle
import com.zensazo.smartcustoms.R

class EQueueToAgreementAction(
    val title: String,
    val body: String,
) : NavDirections {

    override val arguments: Bundle get() = Bundle().also {
        it.putString("title", title)
        it.putString("body", body)
    }

    override val actionId: Int get() = R.id.action_EQueueFragment_to_AgreementDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EQueueToAgreementAction) return false

        if (title != other.title) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        val result = title.hashCode()
        // The hash is 31 times the title's hash plus the body's hash.
        return 31 * result + body.hashCode()
    }

    override fun toString(): String =
        "ActionEQueueFragmentToAgreementDialogFragment(title=$title, body=$body)"

}
