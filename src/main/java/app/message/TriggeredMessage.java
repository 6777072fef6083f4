package app.message;

/** A message whose campaign was triggered, with the event that triggered it. */
public final class TriggeredMessage {
    private final MessageModel inAppMessage;
    private final String triggeringEvent;

    public TriggeredMessage(MessageModel inAppMessage, String triggeringEvent) {
        this.inAppMessage = inAppMessage;
        this.triggeringEvent = triggeringEvent;
    }

    public MessageModel getInAppMessage() {
        return this.inAppMessage;
    }

    public String getTriggeringEvent() {
        return this.triggeringEvent;
    }
}
