package common

/**
 * The lists of the e-queue portal (GetDataList) and the list name each is asked by: the crossing
 * points of the regular queue are one list (E_QUEUE) for both directions, fast track has one per
 * direction.
 */
enum class EQueueType(val listName: String) {
    COUNTRY("COUNTRY"),
    E_QUEUE_CUSTOMS_IN("E_QUEUE"),
    E_QUEUE_CUSTOMS_OUT("E_QUEUE"),
    FAST_TRACK_CUSTOMS_IN("FAST_TRACK_CUSTOMS_IN"),
    FAST_TRACK_CUSTOMS_OUT("FAST_TRACK_CUSTOMS_OUT"),
    AUTO_TYPE("AUTO_TYPE"),
    DOC_TYPE("DOC_TYPE")
}
