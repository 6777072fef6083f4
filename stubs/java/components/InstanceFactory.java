package components;

import com.google.firebase.components.ComponentContainer;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Builds one component from the container of its dependencies. */
public interface InstanceFactory {
    Object createComponent(ComponentContainer container);
}
