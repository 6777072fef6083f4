/*
 * Holds the arguments for a BribeNorRequest in a no-argument function, so the request is built
 * against scope.declarationServices only when invoked. The two public constructors pick the
 * variant: one carries a loader, the other an appeal id.
 */
package app.api

import app.customs.BribeNorViewModel
import app.seltero.BribeNorRequest
import callbacks.RequestCallbacks

class AppealRequestFactory private constructor(
    val scope: BribeNorViewModel,
    val status_id: String?,
    val inn: String?,
    val fetch: (suspend (Int) -> Any?)?,
    val appealId: String?,
    // 0: built with the given loader, 1: built with the appeal id
    val id: Int
) : () -> Any? {

    constructor(
        scope: BribeNorViewModel,
        status_id: String?,
        inn: String?,
        fetch: suspend (Int) -> Any?
    ) : this(scope, status_id, inn, fetch, null, 0)

    constructor(
        scope: BribeNorViewModel,
        status_id: String?,
        inn: String?,
        appealId: String?
    ) : this(scope, status_id, inn, null, appealId, 1)

    /**
     * Any id other than 0 takes the appeal branch. fetch!! cannot fail, because only the loader
     * constructor sets id to 0.
     */
    override fun invoke(): Any? = when (id) {
        0 -> {
            BribeNorRequest(
                api = scope.declarationServices,
                status_id = status_id,
                inn = inn,
                createNew = fetch!!
            )
        }
        else -> {
            // Here status_id and inn go in as appealStatus and appealInn.
            BribeNorRequest(
                api = scope.declarationServices,
                appealStatus = status_id,
                appealInn = inn,
                appealId = appealId,
                createNew = RequestCallbacks.CreateNew
            )
        }
    }
}
