package agent;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Publishes the user-agent string of the installed SDKs. */
public interface AgentInfoPublisher {
    String getUserAgent();
}
