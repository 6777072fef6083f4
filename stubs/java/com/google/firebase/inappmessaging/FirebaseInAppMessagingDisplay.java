package com.google.firebase.inappmessaging;

/**
 * Stand-in for the display interface of Firebase In-App Messaging (not served by any registry): whatever
 * shows a triggered message implements it. The message and its callbacks are the app's own classes.
 */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(Object inAppMessage, Object callbacks);
}
