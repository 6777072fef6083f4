/*
 * Sends the form's appeal to the repository: kind 0 creates a new appeal, and any other kind
 * updates the one whose id is the view model's editingAppealId. The name, company and
 * representation always come from the profile, and they are null when no profile is given.
 */
package app.customs

import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.appeal.AddAppealData
import okhttp3.MultipartBody

internal class SubmitAppealContinuation(
    private val kind: Int,
    private val viewModel: AppealViewModel,
    private val appeal: AddAppealData,
    private val fileParts: MultipartBody.Part?,
    private val profile: ProfileData?
) {
    suspend operator fun invoke(): Resource<*> {
        val repository = AppealViewModel.repositoryFor(viewModel)
        return when (kind) {
            0 -> repository.createAppeal(
                appealType = appeal.typeId,
                customsRegimeId = appeal.destinationId,
                description = appeal.note,
                email = appeal.email,
                phone = appeal.phonePrefix + appeal.phoneNumber,
                fileParts = fileParts,
                fullName = profile?.fullName,
                companyName = profile?.companyName,
                representation = profile?.representation
            )

            else -> repository.submitAppeal(
                appealId = viewModel.editingAppealId.toString(),
                appealType = appeal.typeId,
                customsRegimeId = appeal.destinationId,
                description = appeal.note,
                email = appeal.email,
                phone = appeal.phoneNumber,
                fileParts = fileParts,
                fullName = profile?.fullName,
                companyName = profile?.companyName,
                representation = profile?.representation
            )
        }
    }
}
