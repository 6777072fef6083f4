package app.campaign;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Keeps the analytics events that trigger campaigns registered: triggerStore is the analytics
 * handle the event names are registered with.
 */
public final class TriggerManager {
    public final AnalyticsConnector.AnalyticsConnectorHandle triggerStore;

    public TriggerManager(AnalyticsConnector.AnalyticsConnectorHandle triggerStore) {
        this.triggerStore = triggerStore;
    }
}
