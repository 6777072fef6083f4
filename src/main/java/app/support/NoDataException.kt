package app.support

/** A request that found nothing to return; the notification pager takes it as an empty last page. */
class NoDataException(message: String? = null) : Exception(message)
