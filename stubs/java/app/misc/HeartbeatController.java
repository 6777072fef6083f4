package app.misc;

import android.content.Context;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;
import java.util.Set;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Records the SDK heartbeats of one app instance, under that instance's persistence key. */
public final class HeartbeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set<HeartBeatConsumer> listeners;
    public final Provider<UserAgentPublisher> agentInfo;

    public HeartbeatController(Context context, String persistenceKey, Set<HeartBeatConsumer> listeners,
            Provider<UserAgentPublisher> agentInfo) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.listeners = listeners;
        this.agentInfo = agentInfo;
    }
}
