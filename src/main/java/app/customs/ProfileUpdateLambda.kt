/*
 * Routes the data of a successful response into one of five observable holders of a
 * RegistrationViewModel. The holder is chosen by kind, and the data is cast to the type that
 * holder expects.
 */
package app.customs

import app.api.ApiResponse
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.registration.RegistrationData

/** Handles a successful response for [owner] and publishes its data; [kind] selects the target. */
internal class ProfileUpdateLambda(private val kind: Int, private val owner: RegistrationViewModel) {
    suspend operator fun invoke(it: ApiResponse<*>) {
        when (kind) {
            0 -> {
                // Only kind 0 also persists anything: the stored profile's email is overwritten
                // with the response's email.
                val data = it.data as ProfileData
                val profileData = owner.preferences.profileData
                // With no stored profile, null is written back, and the response is still
                // published.
                if (profileData != null) {
                    profileData.email = data.email
                }
                owner.preferences.profileData = profileData
                owner.changeCredentialSuccessLive.value = data
            }

            1 -> {
                // Setting the value and then null leaves the holder empty after each result is
                // published.
                owner.changePasswordLive.value = it.data as RegistrationData
                owner.changePasswordLive.value = null
            }

            2 -> {
                owner.profileLive.value = it.data as ProfileData
                owner.profileLive.value = null
            }

            3 -> {
                owner.changeCredentialGuidLive.value = it.data as String
                owner.changeCredentialGuidLive.value = null
            }

            else -> {
                // Any kind other than 0 to 3 lands here.
                owner.updatedProfileLive.value = it.data as RegistrationData
                owner.updatedProfileLive.value = null
            }
        }
        return
    }
}
