package app.customs

import com.zensazo.smartcustoms.data.appeal.GetAppealsBodyData

/**
 * Loads the appeals sent between the two dates (yyyy-MM-dd) through the view model's repository.
 * The list screens filter the result by answer type themselves.
 */
internal class LoadAppealDetailsContinuation(
    private val viewModel: AppealViewModel,
    private val startDate: String?,
    private val endDate: String?,
    private val kind: Int
) {
    suspend operator fun invoke(): Resource<*> {
        return AppealViewModel.repositoryFor(viewModel).getAppeals(
            GetAppealsBodyData(startDate = startDate, endDate = endDate),
            PAGE_SIZE
        )
    }

    private companion object {
        const val PAGE_SIZE = 1000
    }
}
