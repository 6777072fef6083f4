package app.campaign;

import app.message.MessageModel;

/**
 * The callbacks handed to the display together with one message: the factory's dependencies, the
 * message and the event that triggered it.
 */
public final class MessageCallbacks {
    /** Whether an impression was logged for the message on screen (one flag for all callbacks). */
    public static boolean impressionLogged;

    public Object measurementProxy;
    public Object timeSource;
    public Object limitChecker;
    public Object impressionTracker;
    public Object rateLimit;
    public Object metricsLogger;
    public Object actionExecutor;
    public MessageModel message;
    public String triggeringEvent;
}
