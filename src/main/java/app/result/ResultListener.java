package app.result;

/** Gets the result of a finished task. */
public interface ResultListener {
    void onSuccess(Object result);
}
