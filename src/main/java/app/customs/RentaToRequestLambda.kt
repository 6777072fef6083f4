package app.customs

/**
 * A request about one appeal of the list: kind 0 deletes it, any other kind loads it (for editing).
 */
class RentaToRequestLambda(
    private val viewModel: AppealViewModel,
    private val appealId: String?,
    private val unused: Any?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = AppealViewModel.repositoryFor(viewModel)
        return when (kind) {
            0 -> repository.deleteAppeal(appealId)
            else -> repository.getAppealDetails(appealId)
        }
    }
}
