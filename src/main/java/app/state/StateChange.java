package app.state;

/** One state change of an in-app message view, handed to its setup callback. */
public interface StateChange {
}
