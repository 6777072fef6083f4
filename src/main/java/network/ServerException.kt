package network

/**
 * A server answer that carried an error: the server's message (null when it gave none) and whether
 * the session ended.
 */
class ServerException(message: String?, val isUnauthorized: Boolean) : Exception(message)
