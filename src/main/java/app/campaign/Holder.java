package app.campaign;

/** Takes the value of a deferred dependency once it becomes available. */
public final class Holder {
    public volatile Object value;
}
