/*
 * Runs one of several follow-up actions, chosen by caseIndex, and casts the untyped fields to
 * whatever types that case expects. Cases 0 and 2 copy a response's data into view-model holders.
 * Cases 1 and 3 delete files and then update a view model. Any other index launches two blocks in
 * the given coroutine scope. If a field holds the wrong type for the chosen case, invoke fails
 * with a ClassCastException.
 */
package app.customs

import callbacks.CustomsCallback
import input.InputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import network.ApiResponse
import selection.SelectionManager
import text.TextObserver
import text.TextObserverBlock
import java.io.File

/**
 * Suspend block whose work is chosen by [caseIndex]. Case 1 works on the file kept in [scope];
 * the other cases take their argument from the invocation.
 */
class FileCleanupJob(
    val contextObj: Any?,
    val caseIndex2: Any?,
    val subtypeName: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Unit {
    /**
     * Holds the file only when the File constructor is used; case 1 reads it, and every other case
     * ignores it.
     */
    var scope: Any? = null

    /**
     * Fixes caseIndex to 1 and stores the file in scope, so invoke will delete that file before
     * calling confirmDeclaration.
     */
    constructor(
        file: File,
        contextObj: BribeNorViewModel,
        caseIndex2: String,
        subtypeName: String
    ) : this(contextObj, caseIndex2, subtypeName, 1) {
        scope = file
    }

    /**
     * The arguments come in a different order from the primary constructor: caseIndex2 comes
     * first. It fixes caseIndex to 2, while cases 0, 3 and the rest are reachable only through the
     * primary constructor.
     */
    constructor(
        caseIndex2: String,
        contextObj: BribeNorViewModel,
        subtypeName: String
    ) : this(contextObj, caseIndex2, subtypeName, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?) {
        when (caseIndex) {
            0 -> {
                val contextVal = contextObj as AppealViewModel
                // The safe cast yields null when data is not a List, so the holder is then set to
                // null rather than throwing.
                val answerTypes = (param as ApiResponse<*>).data as? List<Nothing>
                contextVal.answerTypesMutable.setValue(answerTypes)
                contextVal.loadAppealDetails(caseIndex2 as String, subtypeName as String)
            }
            1 -> {
                // A failure while deleting is swallowed, so confirmDeclaration still runs even if
                // the file remains.
                try {
                    (scope as File).delete()
                } catch (e: Exception) {}
                (contextObj as BribeNorViewModel).confirmDeclaration(caseIndex2 as String, subtypeName as String)
            }
            2 -> {
                val contextVal = contextObj as BribeNorViewModel
                val categories = (param as ApiResponse<*>).data as? List<Nothing>
                // The first empty key picks the target. For example, caseIndex2 "12" with
                // subtypeName "" sends the list to groupsMutable.
                if ((caseIndex2 as String).length == 0) {
                    contextVal.categoriesMutable.setValue(categories)
                    contextVal.categoriesMutable.setValue(null)
                } else if ((subtypeName as String).length == 0) {
                    contextVal.groupsMutable.setValue(categories)
                    contextVal.groupsMutable.setValue(null)
                } else {
                    contextVal.subGroupsMutable.setValue(categories)
                    contextVal.subGroupsMutable.setValue(null)
                }
            }
            3 -> {
                val contextVal = subtypeName as RegistrationViewModel
                val response = param as ApiResponse<*>
                // Both files are deleted independently, so an exception on the first does not skip
                // the second.
                for (file in arrayOf(contextObj as File, caseIndex2 as File)) {
                    try {
                        file.delete()
                    } catch (e: Exception) {}
                }
                // This cast is not safe: null or non-String data throws here, after the files are
                // already gone.
                val data = response.data as String
                contextVal.changePasswordHolder.setValue(data)
                contextVal.changePasswordHolder.setValue(null)
            }
            else -> {
                // UNDISPATCHED runs each launched block in place until its first suspension, so
                // both have started before invoke returns.
                val coroutineScope = param as CoroutineScope
                val inputScope = contextObj as InputScope
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TextObserverBlock(inputScope, caseIndex2 as TextObserver, null, 0) as suspend CoroutineScope.() -> Unit
                )
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CustomsCallback(inputScope, subtypeName as SelectionManager, null, 7) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
