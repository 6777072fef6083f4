/*
 * Abstract ApiError subtype that carries an exception message and a status string, both set once
 * in the constructor and read through final getters.
 */
package api;

public abstract class ApiFailure extends ApiError {

    public final String exceptionMessage;

    public final String status;

    public ApiFailure(String exceptionMessage, String status) {
        this.exceptionMessage = exceptionMessage;
        this.status = status;
    }

    public final String getExceptionMessage() {
        return exceptionMessage;
    }

    public final String getStatus() {
        return status;
    }
}
