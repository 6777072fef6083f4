package app.model

/** Asks the e-queue for one of its lists by name (COUNTRY, E_QUEUE, AUTO_TYPE, DOC_TYPE, ...). */
data class ListRequest(val listName: String)
