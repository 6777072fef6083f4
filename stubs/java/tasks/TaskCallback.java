package tasks;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Told that a scan task failed. */
public interface TaskCallback {
    void onScanFailed(Exception exception);
}
