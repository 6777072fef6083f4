package tasks;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Told that a task finished; the result is handed over as it is. */
public interface TaskListener {
    void accept(Object value);
}
