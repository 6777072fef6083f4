package app.customs

/** After a successful delete: tells the appeal screens, which reload the list. */
class DeleteAppealCoroutine(
    private val kind: Int,
    private val viewModel: AppealViewModel,
    private val unused: Any?
) : suspend (Any) -> Unit {
    override suspend fun invoke(result: Any) {
        viewModel.appealDeletedMutable.value = true
    }
}
