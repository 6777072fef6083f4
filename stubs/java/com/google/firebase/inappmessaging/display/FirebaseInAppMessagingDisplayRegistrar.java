package com.google.firebase.inappmessaging.display;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the component registrar of Firebase In-App Messaging Display (not served by any registry).
 * It registers no component with Firebase; {@link #a} builds a display that shows nothing, as no message
 * is ever triggered here.
 */
public class FirebaseInAppMessagingDisplayRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }

    /** Builds the display component (the registrar's factory). */
    public static FirebaseInAppMessagingDisplay a(FirebaseInAppMessagingDisplayRegistrar registrar, ComponentContainer container) {
        return (inAppMessage, callbacks) -> { };
    }
}
