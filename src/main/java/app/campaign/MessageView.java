package app.campaign;

import app.callback.SimpleCallback;

/** The view of an in-app message; the listener is told about its state. */
public interface MessageView {
    void setListener(SimpleCallback listener);
}
