package app.registry;

import java.util.Collections;
import java.util.List;

/** The subscribers registered so far; changed only under getLock(), as a new list each time. */
public final class SubscriberRegistry {
    private static final Object LOCK = new Object();
    public static volatile List<Object> subscribers = Collections.emptyList();

    private SubscriberRegistry() {
    }

    public static Object getLock() {
        return LOCK;
    }
}
