/*
 * Wraps one of two repository calls of a RegistrationViewModel as a suspend callable chosen by
 * kind, using the two captured strings.
 */
package app.customs

import com.zensazo.smartcustoms.data.ChangePasswordBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.VerificationData

/** Suspend lambda that changes the password (kind 0) or sends a verification (otherwise). */
internal class PasswordChangeLambda(private val kind: Int, private val owner: RegistrationViewModel, private val oldValue: String, private val newValue: String) {
    suspend operator fun invoke(): Any =
        when (kind) {
            // The new value goes in as both the second and the third argument of
            // ChangePasswordBodyData.
            0 -> owner.repository.changePassword(ChangePasswordBodyData(oldValue, newValue, newValue))
            else -> owner.repository.verify(VerificationData(oldValue, newValue))
        }
}
