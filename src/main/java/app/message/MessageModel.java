package app.message;

/** One in-app message as the display gets it: the campaign it comes from, and whether it is a test. */
public class MessageModel {
    public final String campaignId;
    public final String campaignName;
    public final boolean isTestMessage;

    public MessageModel(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }
}
