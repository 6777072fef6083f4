/*
 * Picks an AppealViewModel load by variant: 0 gives appeal types, any other the appeal list.
 */
package app.customs

private suspend fun rentaToLoadLambda(variant: Int, service: AppealViewModel) =
    when (variant) {
        0 -> AppealViewModel.repositoryFor(service).getAppealTypes()
        else -> AppealViewModel.repositoryFor(service).getAppealList()
    }
