package app.campaign;

/**
 * The dependencies every display's callbacks share: the measurement proxy, the clock, the limit
 * checker, the impression tracker, the rate limit, the metrics logger and the action executor. The
 * callbacks of each displayed message get a reference to each of them (see MessageCallbacks).
 */
public final class DisplayCallbacksFactory {
    public final Object measurementProxy;
    public final Object timeSource;
    public final Object limitChecker;
    public final Object impressionTracker;
    public final Object rateLimit;
    public final Object metricsLogger;
    public final Object actionExecutor;

    public DisplayCallbacksFactory(Object measurementProxy, Object timeSource, Object limitChecker,
                                   Object impressionTracker, Object rateLimit, Object metricsLogger,
                                   Object actionExecutor) {
        this.measurementProxy = measurementProxy;
        this.timeSource = timeSource;
        this.limitChecker = limitChecker;
        this.impressionTracker = impressionTracker;
        this.rateLimit = rateLimit;
        this.metricsLogger = metricsLogger;
        this.actionExecutor = actionExecutor;
    }
}
