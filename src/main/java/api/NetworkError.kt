package api

/** The call did not get an answer (no connection, timeout, unreadable body): message and status. */
typealias NetworkError = NetworkException
