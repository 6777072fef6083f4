/*
 * Fetches one appeal by id from the view model's repository as a suspendable call for the view
 * model's request helpers.
 */
package app.customs

internal class FetchAppealTypesContinuation(
    private val viewModel: AppealViewModel,
    private val appealId: Int
) {
    suspend operator fun invoke(): Resource<*> {
        return AppealViewModel.repositoryFor(viewModel).getAppealById(appealId)
    }
}
