package com.google.firebase.inappmessaging;

/**
 * Stand-in for Firebase In-App Messaging (firebase-inappmessaging), which no package registry serves.
 * Here no campaign is ever fetched, so no in-app message is ever triggered.
 */
public final class FirebaseInAppMessaging {
    private Boolean messagesSuppressed = Boolean.TRUE;

    public boolean areMessagesSuppressed() {
        return this.messagesSuppressed;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        this.messagesSuppressed = suppressed;
    }
}
