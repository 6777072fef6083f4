package coroutines.select

/**
 * The clause of a [SelectDelay]: the delay it belongs to and the function that registers it with a
 * select.
 */
class SelectDelayClause(
    val clauseObject: Any,
    val regFunc: Function3<Any?, Any?, Any?, Any?>,
)
