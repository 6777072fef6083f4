package app.messaging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * When a campaign shows (protobuf-lite message, one of): field 1 an in-app trigger (app launch or
 * coming to the foreground), field 2 an analytics event, of which only the name is read.
 */
public final class TriggeringCondition extends GeneratedMessageLite<TriggeringCondition, TriggeringCondition.Builder>
        implements MessageLiteOrBuilder {
    private static final TriggeringCondition DEFAULT_INSTANCE;
    private static volatile Parser<TriggeringCondition> PARSER;

    private int conditionCase_ = 0;
    private Object condition_;

    static {
        TriggeringCondition defaultInstance = new TriggeringCondition();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TriggeringCondition.class, defaultInstance);
    }

    private TriggeringCondition() {
    }

    public static TriggeringCondition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The in-app trigger, or UNKNOWN_TRIGGER when the condition is an event. */
    public Trigger getFiamTrigger() {
        if (this.conditionCase_ != 1) {
            return Trigger.UNKNOWN_TRIGGER;
        }
        Trigger trigger = Trigger.forNumber((Integer) this.condition_);
        return trigger == null ? Trigger.UNRECOGNIZED : trigger;
    }

    /** The analytics event, or the empty event (no name) when the condition is an in-app trigger. */
    public Event getEvent() {
        return this.conditionCase_ == 2 ? (Event) this.condition_ : Event.getDefaultInstance();
    }

    public enum Trigger implements Internal.EnumLite {
        UNKNOWN_TRIGGER(0),
        APP_LAUNCH(1),
        ON_FOREGROUND(2),
        UNRECOGNIZED(-1);

        private final int value;

        Trigger(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        public static Trigger forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_TRIGGER;
                case 1:
                    return APP_LAUNCH;
                case 2:
                    return ON_FOREGROUND;
                default:
                    return null;
            }
        }
    }

    /** An analytics event (protobuf-lite message): field 2 its name. */
    public static final class Event extends GeneratedMessageLite<Event, Event.Builder> implements MessageLiteOrBuilder {
        private static final Event DEFAULT_INSTANCE;
        private static volatile Parser<Event> PARSER;

        private String name_ = "";

        static {
            Event defaultInstance = new Event();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Event.class, defaultInstance);
        }

        private Event() {
        }

        public static Event getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getName() {
            return this.name_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Event, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Event();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208",
                            new Object[]{"name_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Event> parser = PARSER;
                    if (parser == null) {
                        synchronized (Event.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<TriggeringCondition, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TriggeringCondition();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001?\u0000\u0002<\u0000",
                        new Object[]{"condition_", "conditionCase_", Event.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TriggeringCondition> parser = PARSER;
                if (parser == null) {
                    synchronized (TriggeringCondition.class) {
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
