package com.google.firebase.inappmessaging;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the component registrar of Firebase In-App Messaging (not served by any registry). It
 * registers no component with Firebase; {@link #a} builds the in-app messaging stand-in, which never shows
 * a message.
 */
public class FirebaseInAppMessagingRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }

    /** Builds the FirebaseInAppMessaging component (the registrar's factory). */
    public static FirebaseInAppMessaging a(FirebaseInAppMessagingRegistrar registrar, ComponentContainer container) {
        return new FirebaseInAppMessaging();
    }
}
