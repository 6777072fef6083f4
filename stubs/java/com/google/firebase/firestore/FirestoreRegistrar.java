package com.google.firebase.firestore;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the component registrar of Cloud Firestore (firebase-firestore), which no package registry
 * serves and which the app never queries. It registers no component; {@link #a} gives no Firestore
 * instance (null), so nothing can reach a Firestore backend.
 */
public class FirestoreRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }

    /** The registrar's factory for the Firestore component: there is none here. */
    public static Object a(ComponentContainer container) {
        return null;
    }
}
