package common

/**
 * The lists of the e-queue portal (GetDataList); the name of the constant is the list name sent.
 */
enum class EQueueType {
    COUNTRY,
    E_QUEUE_CUSTOMS_IN,
    E_QUEUE_CUSTOMS_OUT,
    FAST_TRACK_CUSTOMS_IN,
    FAST_TRACK_CUSTOMS_OUT,
    AUTO_TYPE,
    DOC_TYPE;

    val listName: String get() = name
}
