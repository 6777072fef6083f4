package inappmessaging;

import campaigns.CampaignMessage;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * The response of InAppMessagingSdkServing.FetchEligibleCampaigns (protobuf-lite message): field 1 the
 * eligible campaigns, field 2 the time until which the client may cache them.
 */
public final class FetchEligibleCampaignsResponse
        extends GeneratedMessageLite<FetchEligibleCampaignsResponse, FetchEligibleCampaignsResponse.Builder>
        implements EligibleCampaignsOrBuilder {
    private static final FetchEligibleCampaignsResponse DEFAULT_INSTANCE;
    private static volatile Parser<FetchEligibleCampaignsResponse> PARSER;

    private Internal.ProtobufList<CampaignMessage> messages_ = emptyProtobufList();
    private long expirationEpochTimestampMillis_;

    static {
        FetchEligibleCampaignsResponse defaultInstance = new FetchEligibleCampaignsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FetchEligibleCampaignsResponse.class, defaultInstance);
    }

    private FetchEligibleCampaignsResponse() {
    }

    public static FetchEligibleCampaignsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getExpirationEpochTimestampMillis() {
        return this.expirationEpochTimestampMillis_;
    }

    @Override
    public int getMessagesCount() {
        return this.messages_.size();
    }

    @Override
    public List<CampaignMessage> getMessagesList() {
        return this.messages_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FetchEligibleCampaignsResponse, Builder>
            implements EligibleCampaignsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getExpirationEpochTimestampMillis() {
            return this.instance.getExpirationEpochTimestampMillis();
        }

        @Override
        public int getMessagesCount() {
            return this.instance.getMessagesCount();
        }

        @Override
        public List<CampaignMessage> getMessagesList() {
            return this.instance.getMessagesList();
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FetchEligibleCampaignsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0002",
                        new Object[]{"messages_", CampaignMessage.class, "expirationEpochTimestampMillis_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<FetchEligibleCampaignsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FetchEligibleCampaignsResponse.class) {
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
