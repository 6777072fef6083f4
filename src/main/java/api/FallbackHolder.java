/*
 * Stateless ApiError subtype that is shared through its static INSTANCE field.
 */
package api;

public final class FallbackHolder extends ApiError {

    public static final FallbackHolder INSTANCE = new FallbackHolder();
}
