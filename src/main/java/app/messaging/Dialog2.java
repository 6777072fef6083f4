package app.messaging;

import app.campaign.DisplayCallbacksFactory;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

/**
 * The in-app messaging host: triggered messages go to the display registered here (none until one
 * registers), each with callbacks built from callbacksFactory.
 */
public final class Dialog2 {
    public volatile FirebaseInAppMessagingDisplay display;
    public final DisplayCallbacksFactory callbacksFactory;

    public Dialog2(DisplayCallbacksFactory callbacksFactory) {
        this.callbacksFactory = callbacksFactory;
    }
}
