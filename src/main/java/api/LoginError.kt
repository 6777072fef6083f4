/*
 * Lets code in api refer to LoginException as LoginError.
 */
package api

typealias LoginError = LoginException
