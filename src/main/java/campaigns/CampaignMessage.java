package campaigns;

import app.messaging.TriggeringCondition;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * One eligible in-app messaging campaign of a FetchEligibleCampaigns response (protobuf-lite message): field 5
 * the conditions that trigger it, field 7 whether it is a test campaign. Its content fields are not read by
 * this code, so they stay unknown fields of the message.
 */
public final class CampaignMessage extends GeneratedMessageLite<CampaignMessage, CampaignMessage.Builder>
        implements MessageLiteOrBuilder {
    private static final CampaignMessage DEFAULT_INSTANCE;
    private static volatile Parser<CampaignMessage> PARSER;

    private Internal.ProtobufList<TriggeringCondition> triggeringConditions_ = emptyProtobufList();
    private boolean isTestCampaign_;

    static {
        CampaignMessage defaultInstance = new CampaignMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CampaignMessage.class, defaultInstance);
    }

    private CampaignMessage() {
    }

    public static CampaignMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<TriggeringCondition> getTriggeringConditionsList() {
        return this.triggeringConditions_;
    }

    public boolean getIsTestCampaign() {
        return this.isTestCampaign_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CampaignMessage, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0005\u0007\u0002\u0000\u0001\u0000\u0005\u001b\u0007\u0007",
                        new Object[]{"triggeringConditions_", TriggeringCondition.class, "isTestCampaign_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CampaignMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CampaignMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
