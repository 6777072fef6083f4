/*
 * Stateless ApiError subtype that is shared through its static INSTANCE field.
 */
package api;

public final class RetryHolder extends ApiError {

    public static final RetryHolder INSTANCE = new RetryHolder();
}
