package app.equeue

import F2.S_2
import android.os.Bundle
import com.zensazo.smartcustoms.R

class EQueueToAgreementAction(
    val title: String,
    val body: String,
) : S_2 {

    /**
     * Both strings are stored under the argument names "title" and "body". Renaming a key here
     * alone changes what the receiver finds.
     */
    override fun getArguments(): Bundle = Bundle().also {
        it.putString("title", title)
        it.putString("body", body)
    }

    override fun getActionId(): Int = R.id.action_EQueueFragment_to_AgreementDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EQueueToAgreementAction) return false

        if (title != other.title) return false
        if (body != other.body) return false

        return true
    }

    /**
     * Combines both fields that equals compares, as 31 * hash(title) + hash(body).
     */
    override fun hashCode(): Int {
        val result = title.hashCode()
        return 31 * result + body.hashCode()
    }

    override fun toString(): String =
        "ActionEQueueFragmentToAgreementDialogFragment(title=$title, body=$body)"

}
