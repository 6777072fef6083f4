package app.customs

private suspend fun rentaToRequestLambda(variant: Int, owner: AppealViewModel, query: String) =
    when (variant) {
        0 -> AppealViewModel.repositoryFor(owner).getAppealStatus(query)
        else -> AppealViewModel.repositoryFor(owner).getAppealDetails(query)
    }
