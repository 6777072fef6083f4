package app.misc;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Told of each heartbeat the controller records. */
public interface HeartbeatListener {
}
