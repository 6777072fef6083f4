package coroutines.select

/**
 * A timeMillis of zero or less makes the clause selectable immediately.
 */
class SelectDelay(
    val timeMillis: Long,
) {
    // Clause that gets selected once timeMillis has elapsed
    val selectClause
        get() = SelectDelayClause(
            this,
            RegisterSelectFunction
        )
}
