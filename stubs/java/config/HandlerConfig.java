package config;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Settings of a handler; MultiHandler reads none. */
public final class HandlerConfig {
}
