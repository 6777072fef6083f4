/*
 * Bundles many unrelated small jobs into one Runnable. The kind field picks a branch of run, and
 * target holds the object that branch casts and acts on, so each kind must be paired with a target
 * of the matching type or the cast fails. The branches show a message window, do stream and
 * transport housekeeping, and run hedged stream attempts and delayed or serial tasks. Others
 * release wake locks and sessions, start measurement, log the move to the background, settle
 * bottom sheets and set a ready flag. The two typed constructors fix kind 21 and 23 and keep only
 * their first argument.
 */
package app.ui.listeners2;

import logging.Logger2;

import rpc.MetadataKey;
import rpc.Request;
import rpc.ScheduledHandle;
import rpc.SerialExecutor;

import rpcinternal.AtomicLimit;
import rpcinternal.CallbackTask;
import rpcinternal.ChannelImpl;
import rpcinternal.ClientTransport;
import rpcinternal.DelayedRunner;
import rpcinternal.InternalSubchannel;
import rpcinternal.LimitIncrease;
import app.io.Limiter;
import app.io.Manager;
import rpcinternal.PendingCallTask;
import rpcinternal.ReadyNotifier;
import rpcinternal.ReconnectTask;
import app.io.ScheduledFuture2;
import app.io.State2;
import app.io.Stream;
import rpcinternal.StreamState;
import app.io.Subchannel;
import app.io.Task;
import app.io.Transport;
import rpcinternal.TransportReadyTask;
import rpcinternal.WakeUpTask;

import rpcokhttp.OkHttpStreamState;
import rpcokhttp.OkHttpTransport;
import rpcokhttp.TransportErrorHandler;

import fiamdisplay.FiamLog;
import fiamdisplay.FiamWindowManager;
import fiamdisplay.LayoutConfig;
import fiamdisplay.SlideInAnimationListener;
import fiamdisplay.SwipeDismissTouchListener;
import fiamdisplay.WindowSwipeDismissTouchListener;

import fiamlayout.DismissableFiamView;
import fiamlayout.FiamView;

import measurement.BackgroundTransition;
import measurement.ComponentRegistry;
import measurement.EngagementTracker;
import measurement.EngineConfig;
import measurement.EngineInput;
import measurement.EventLogger;
import measurement.LongPreference;
import measurement.MeasurementEngine;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import measurement.NetworkComponent;
import measurement.SessionComponent;
import measurement.SessionTracker;
import measurement.UploadComponent;
import measurement.UploadCoordinator;
import measurement.UploadPrefs;
import measurement.UploadSettings;

import session.Session;
import session.SessionHolder;

import batching.BatchDispatcher;
import cleanup.CleanableReference;
import cleanup.ReferenceCleaner;
import common.Checks;
import dispatch.DispatchTask;
import dispatch.PairHolder;
import drag.DragHelper;
import executor.PendingRunnable;
import executor.SequentialRunner;
import futures.CancellableFuture;
import mainthread.HandlerCancellation;
import sheets.SettlingTracker;
import signals.ReadySignal;
import sinks.FrameSink;
import tasks.CompletionHolder;
import tasks.PairTask;
import timing.Stopwatch;
import tracing.Tracer;
import wakelock.ManagedWakeLock;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/** Runs one of several small tasks, chosen by {@code kind}, on its target. */
public final class TaskRunner implements Runnable {
    public final Object target;
    /**
     * Chooses the branch of run: 0 to 28 have their own cases, and any other value treats the
     * target as a ReadySignal.
     */
    public final int kind;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 21, which starts uploads on the coordinator's engine; the boolean is not stored.
     */
    public TaskRunner(UploadCoordinator coordinator, boolean flag) {
        this.kind = 21;
        this.target = coordinator;
    }

    /**
     * Fixes kind 23, the engine set-up branch; the config is not stored.
     */
    public TaskRunner(MeasurementEngine engine, EngineConfig config) {
        this.kind = 23;
        this.target = engine;
    }

    /** Runs queued tasks until the queue is empty; runState 4 marks a running worker, 1 an idle one. */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while(true) {
                Runnable task;
                synchronized(((SequentialRunner)this.target).queue) {
                    // Only the first pass claims the worker. If runState is already 4, this call
                    // leaves at once; otherwise it counts the run and marks itself as the worker.
                    if(!started) {
                        SequentialRunner runner = (SequentialRunner)this.target;
                        if(runner.runState == 4) {
                            return;
                        }

                        runner.runCount += 1L;
                        runner.runState = 4;
                        started = true;
                    }

                    // The poll and the switch back to idle happen under the queue lock, so other
                    // code locking the same queue sees either a running worker or an idle one with
                    // an empty queue.
                    task = (Runnable)((SequentialRunner)this.target).queue.poll();
                    if(task == null) {
                        ((SequentialRunner)this.target).runState = 1;
                        return;
                    }
                }

                // Thread.interrupted reads and clears the flag before each task, so one task's
                // interrupt does not carry into the next; the finally block restores it once on
                // exit.
                interrupted |= Thread.interrupted();

                try {
                    task.run();
                } catch (RuntimeException e) {
                    Logger2.error("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if(interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs when a wake lock's timeout fires: if it is still held, it is released once. If it is
     * still held after that, the ref count is set to 1 and releaseAll drops the rest.
     */
    private void releaseForcedWakeLock() {
        ManagedWakeLock wakeLock = (ManagedWakeLock)this.target;
        synchronized(wakeLock.lock) {
            if(wakeLock.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.release();
                if(wakeLock.isHeld()) {
                    wakeLock.refCount = 1;
                    wakeLock.releaseAll();
                }
            }

        }
    }

    /**
     * Without resetting runState to 1 on an Error, it would stay 4 and every later drain would
     * return at once, leaving queued tasks unrun.
     */
    private void runAndRecover() {
        try {
            this.drainQueue();
        } catch (Error error) {
            synchronized(((SequentialRunner)this.target).queue) {
                ((SequentialRunner)this.target).runState = 1;
            }
            throw error;
        }
    }

    /**
     * Stops the holder's session while holding the holder's lock.
     */
    private void stopSession() {
        synchronized(((SessionHolder)this.target).lock) {
            ((Session)((SessionHolder)this.target).session).stop();
        }
    }

    @Override
    public final void run() {
        // Stays true unless case 12 commits its new stream under the lock; both locals are used
        // only by that case.
        boolean hedgeUnneeded = true;
        ScheduledFuture2 hedgingFuture = null;
        switch(this.kind) {
            case 0: {
                FiamDisplayTask task = (FiamDisplayTask)this.target;
                FiamHost host = task.host;
                FiamWindowManager windowManager = host.windowManager;
                FiamView view = task.fiamView;
                Activity activity = task.activity;
                // Only one message window at a time: a view already displayed or a finishing
                // activity skips the add, yet the animation step below still runs.
                if(windowManager.isFiamDisplayed()) {
                    FiamLog.debug("Fiam already active. Cannot show new Fiam.");
                } else if(activity.isFinishing()) {
                    FiamLog.debug("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    LayoutConfig config = view.getConfig();
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(config.windowWidth.intValue(),
                            config.windowHeight.intValue(), 1003, config.windowFlag.intValue(), -3);
                    Rect insets = FiamWindowManager.getInsets(activity);
                    // Example: gravity 48 gives 48 & 0x30 = 48, so the window is pushed down by
                    // the top inset; gravity 80 gives 80 & 0x30 = 16 and keeps y at 0.
                    if((config.gravity.intValue() & 0x30) == 48) {
                        params.y = insets.top;
                    }

                    params.dimAmount = 0.3F;
                    params.gravity = config.gravity;
                    params.windowAnimations = 0;
                    WindowManager systemService = (WindowManager)activity.getSystemService("window");
                    systemService.addView(view.getRootView(), params);
                    // The insets are read again after the add only for the debug log.
                    Rect currentInsets = FiamWindowManager.getInsets(activity);
                    FiamLog.debugPair("Inset (top, bottom)", currentInsets.top, currentInsets.bottom);
                    FiamLog.debugPair("Inset (left, right)", currentInsets.left, currentInsets.right);
                    if(view instanceof DismissableFiamView) {
                        DispatchTask dismissCallbacks = new DispatchTask(10, view);
                        // A window width of -1 gets the plain swipe listener; any other width gets
                        // the window variant, which is also given the params, the window manager
                        // and the view.
                        SwipeDismissTouchListener touchListener = config.windowWidth.intValue() == -1
                                ? new SwipeDismissTouchListener(view.getDialogView(), dismissCallbacks)
                                : new WindowSwipeDismissTouchListener(view.getDialogView(), dismissCallbacks, params, systemService, view);
                        view.getDialogView().setOnTouchListener(touchListener);
                    }

                    windowManager.displayedView = view;
                }

                if(view.getConfig().animate) {
                    Application application = host.application;
                    ViewGroup rootView = view.getRootView();
                    rootView.setAlpha(0.0F);
                    // Example: a measured height of 120 gives a start point of (0, -120), so the
                    // view starts one height above its place and fully transparent, with
                    // SlideInAnimationListener attached to the 1 ms move.
                    rootView.measure(-2, -2);
                    Point start = new Point(0, rootView.getMeasuredHeight() * -1);
                    rootView.animate().translationX(start.x).translationY(start.y).setDuration(1L)
                            .setListener(new SlideInAnimationListener(rootView, application));
                }
                return;
            }
            case 1: {
                StreamState state = (StreamState)this.target;
                // The tracer is stopped on every path: after a normal request, after deframeFailed
                // handles the error, or just before rethrowing when deframeFailed itself throws.
                Tracer.startTask();
                try {
                    state.deframer.request();
                } catch (Throwable error) {
                    try {
                        ((OkHttpStreamState)state).deframeFailed(error);
                    } catch (Throwable nested) {
                        Tracer.stopTask();
                        throw nested;
                    }
                }

                Tracer.stopTask();
                return;
            }
            case 2:
                ((PendingCallTask)this.target).delegate.drain();
                return;
            case 3:
                ((ReadyNotifier)this.target).listener.onReady();
                return;
            case 4: {
                InternalSubchannel subchannel = (InternalSubchannel)((PairTask)this.target).first;
                ClientTransport transport = subchannel.pendingTransport;
                // Both pending fields are cleared before the shutdown, so the subchannel no longer
                // refers to the transport being closed.
                subchannel.pendingShutdown = null;
                subchannel.pendingTransport = null;
                transport.shutdown(Request.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 5:
                ((TransportReadyTask)this.target).listener.transportReady();
                return;
            case 6: {
                ChannelImpl channel = ((Manager)this.target).channel;
                SerialExecutor syncContext = channel.syncContext;
                syncContext.checkInContext();
                syncContext.checkInContext();
                // A pending idle timer is cancelled and both timer fields are cleared; the
                // delegate is then released only while the channel is active.
                ScheduledHandle idleTimer = channel.idleTimer;
                if(idleTimer != null) {
                    idleTimer.cancel();
                    channel.idleTimer = null;
                    channel.idleTimerTask = null;
                }

                syncContext.checkInContext();
                if(channel.active) {
                    channel.delegate.release();
                }

                return;
            }
            case 7:
                ((ReconnectTask)this.target).subchannel.reconnect();
                return;
            case 8: {
                InternalSubchannel subchannel = ((Subchannel)this.target).internalSubchannel;
                Request status = ChannelImpl.SHUTDOWN_STATUS;
                // The shutdown is not done here; it is queued on the subchannel's sync executor as
                // PairTask 19 with the channel's shutdown status.
                subchannel.syncExecutor.execute(new PairTask(19, subchannel, status));
                return;
            }
            case 9:
                ((CallbackTask)this.target).callback.invoke();
                return;
            case 10: {
                DelayedRunner runner = (DelayedRunner)this.target;
                // A disabled runner only drops its future; an enabled one compares its target time
                // with the stopwatch.
                if(!runner.enabled) {
                    runner.pendingFuture = null;
                } else {
                    Stopwatch stopwatch = runner.stopwatch;
                    TimeUnit unit = TimeUnit.NANOSECONDS;
                    long now = stopwatch.elapsedNanos();
                    long delay = runner.runAtNanos - now;
                    // Example: runAtNanos 5000 with 3000 elapsed leaves 2000 ns, so a WakeUpTask
                    // is scheduled for then; at 5000 or later the runner disables itself and runs
                    // the task now.
                    if(delay > 0L) {
                        runner.pendingFuture = runner.scheduler.schedule(new WakeUpTask(runner), delay, unit);
                    } else {
                        runner.enabled = false;
                        runner.pendingFuture = null;
                        runner.task.run();
                    }
                }

                return;
            }
            case 11: {
                Transport transport = (Transport)this.target;
                // Ready is signalled only to a transport that is not closed.
                if(!transport.closed) {
                    transport.listener.onReady();
                }

                return;
            }
            case 12: {
                Transport transport = (Transport)((PairTask)this.target).first;
                // The hedge stream is created outside the lock; inside the lock it is kept only if
                // the scheduled future in the pair's second slot has not been cancelled.
                Stream stream = transport.createStream(transport.state.hedgingAttempts, false);
                synchronized(((Transport)((PairTask)this.target).first).lock) {
                    if(!((ScheduledFuture2)((PairTask)this.target).second).isCancelled()) {
                        Transport current = (Transport)((PairTask)this.target).first;
                        current.state = current.state.addActiveHedge(stream);
                        Transport checked = (Transport)((PairTask)this.target).first;
                        hedging: {
                            // Another hedge is scheduled only if the state allows it and there is
                            // no throttle or the throttle is above its threshold. Otherwise the
                            // state is frozen for hedging (copied with the frozen flag set, unless
                            // already set) and no hedge stays scheduled.
                            if(checked.canHedge(checked.state)) {
                                Limiter throttle = ((Transport)((PairTask)this.target).first).throttle;
                                if(throttle == null || throttle.isAboveThreshold()) {
                                    Transport scheduling = (Transport)((PairTask)this.target).first;
                                    // The future is created under the lock but gets its real
                                    // schedule only after the lock is released.
                                    hedgingFuture = new ScheduledFuture2(scheduling.lock);
                                    scheduling.scheduledHedging = hedgingFuture;
                                    break hedging;
                                }
                            }

                            Transport freezing = (Transport)((PairTask)this.target).first;
                            State2 state = freezing.state;
                            freezing.state = !state.hedgingFrozen
                                    ? new State2(state.buffer, state.drainedStreams, state.activeStreams, state.winningStream, state.cancelled, state.passThrough, true, state.hedgingAttempts)
                                    : state;
                            ((Transport)((PairTask)this.target).first).scheduledHedging = null;
                        }

                        hedgeUnneeded = false;
                    }
                }

                // A stream created after its future was cancelled is cancelled as unneeded;
                // otherwise it is drained.
                if(hedgeUnneeded) {
                    stream.clientStream.cancel(Request.CANCELLED.withDescription("Unneeded hedging"));
                } else {
                    if(hedgingFuture != null) {
                        Transport scheduler = (Transport)((PairTask)this.target).first;
                        // The next hedge runs as PairTask 27 after the policy's delay in
                        // nanoseconds.
                        hedgingFuture.setFuture(scheduler.scheduledExecutor.schedule(new PairTask(27, scheduler, hedgingFuture), scheduler.hedgingPolicy.delayNanos, TimeUnit.NANOSECONDS));
                    }

                    ((Transport)((PairTask)this.target).first).drain(stream);
                }

                return;
            }
            case 13: {
                Task task = (Task)this.target;
                PairHolder attempt = task.attempt;
                Transport transport = (Transport)attempt.first;
                // The attempt number follows the previous stream: attemptIndex 2 makes the new
                // stream attempt 3.
                int attemptCount = ((Stream)attempt.second).attemptIndex + 1;
                MetadataKey attemptsKey = Transport.ATTEMPTS_KEY;
                Stream stream = transport.createStream(attemptCount, false);
                ((Transport)task.attempt.first).drain(stream);
                return;
            }
            case 14: {
                OkHttpTransport transport = (OkHttpTransport)this.target;
                TransportErrorHandler errorHandler = transport.errorHandler;
                try {
                    if(false) {
                        throw (IOException)null;
                    }

                    // Sink and socket close in separate try blocks, so a failure closing the sink
                    // still lets the socket close; each IOException goes to the error handler.
                    FrameSink sink = transport.sink;
                    if(sink != null) {
                        sink.close();
                    }
                } catch (IOException e) {
                    errorHandler.onException(e);
                }

                try {
                    Socket socket = transport.socket;
                    if(socket != null) {
                        socket.close();
                    }
                } catch (IOException e) {
                    errorHandler.onException(e);
                }

                return;
            }
            case 15: {
                LimitIncrease increase = (LimitIncrease)this.target;
                long current = increase.current;
                // Example: current 100 gives 200; if doubling overflows to a negative value,
                // Math.max keeps current. The compare-and-set succeeds only while the limit still
                // holds current, so after a concurrent change nothing is set or logged.
                long max = Math.max(2L * current, current);
                AtomicLimit limit = increase.limit;
                if(limit.value.compareAndSet(current, max)) {
                    AtomicLimit.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limit.name, Long.valueOf(max)});
                }

                return;
            }
            case 16: {
                HandlerCancellation cancellation = (HandlerCancellation)this.target;
                // getAndSet(null) lets only the first cancel act; the callback is removed from the
                // handler only when a runnable was still pending.
                if(((PendingRunnable)cancellation.pending).runnable.getAndSet(null) != null) {
                    ((Handler)cancellation.handler).removeCallbacks((PendingRunnable)cancellation.pending);
                }

                return;
            }
            case 17:
                this.runAndRecover();
                return;
            case 18:
                ((CancellableFuture)this.target).cancel(true);
                return;
            case 19: {
                CompletionHolder holder = (CompletionHolder)this.target;
                // Drops both references the holder kept.
                holder.callback = null;
                holder.future = null;
                return;
            }
            case 20:
                ((ViewGroup)this.target).setNestedScrollingEnabled(true);
                return;
            case 21:
                ((UploadCoordinator)this.target).engine.startUploads();
                return;
            case 22: {
                BackgroundTransition transition = (BackgroundTransition)this.target;
                PairHolder holder = transition.tracker;
                long timestamp = transition.timestampMillis;
                long elapsed = transition.elapsedMillis;
                ((SessionTracker)holder.first).checkOnWorker();
                SessionTracker tracker = (SessionTracker)holder.first;
                EngagementTracker engagement = tracker.engagement;
                MeasurementService service = (MeasurementService)tracker.service;
                MeasurementLogger logger = service.logger;
                MeasurementService.requireLogger(logger);
                logger.info.log("Application going to the background");
                MeasurementPrefs prefs = service.prefs;
                MeasurementService.requirePrefs(prefs);
                // The background flag is stored before anything is logged.
                prefs.backgroundFlag.update(true);
                Bundle bundle = new Bundle();
                // When the settings flag is not set, the engagement timer is stopped and
                // engagement is recorded with the elapsed time carried by the transition.
                if(!service.settings.isFlagSet()) {
                    engagement.timer.cancel();
                    engagement.record(false, false, elapsed);
                }

                EventLogger eventLogger = service.eventLogger;
                MeasurementService.requireEventLogger(eventLogger);
                // The event goes out under origin "auto" with an empty bundle and the transition's
                // timestamp.
                eventLogger.logEvent(timestamp, bundle, "auto", "_ab");
                return;
            }
            case 23: {
                MeasurementEngine engine = (MeasurementEngine)this.target;
                engine.getWorker().checkOnWorkerThread();
                // Components are created, initialized and stored on the engine in a fixed order:
                // registry, store, upload settings input, upload prefs, network, upload component,
                // session component, then the coordinator.
                engine.registry = new ComponentRegistry(engine);
                MeasurementStore store = new MeasurementStore(engine);
                store.initialize();
                engine.store = store;
                UploadSettings settings = engine.uploadSettings();
                EngineInput input = engine.input;
                // The engine's input is checked for null before it is given to the upload
                // settings.
                Checks.checkNotNull(input);
                settings.input = input;
                UploadPrefs uploadPrefs = new UploadPrefs(engine);
                uploadPrefs.initialize();
                engine.uploadPrefs = uploadPrefs;
                NetworkComponent network = new NetworkComponent(engine);
                network.initialize();
                engine.network = network;
                UploadComponent uploadComponent = new UploadComponent(engine, 1);
                uploadComponent.initialize();
                engine.uploadComponent = uploadComponent;
                SessionComponent sessionComponent = new SessionComponent(engine);
                sessionComponent.initialize();
                engine.sessionComponent = sessionComponent;
                engine.coordinator = new UploadCoordinator(engine);
                // A mismatch between initialized and total component counts is only logged;
                // start-up goes on.
                if(engine.initializedComponents != engine.totalComponents) {
                    engine.logger().error.logPair(engine.initializedComponents, engine.totalComponents, "Not all upload components initialized");
                }

                engine.initialized = true;
                engine.getWorker().checkOnWorkerThread();
                MeasurementStore currentStore = engine.store;
                MeasurementEngine.requireInitialized(currentStore);
                currentStore.open();
                // A stored first-open time of 0 counts as unset and is replaced with the current
                // time, so later runs keep the first value.
                if(engine.uploadPrefs.firstOpenTime.get() == 0L) {
                    LongPreference firstOpenTime = engine.uploadPrefs.firstOpenTime;
                    firstOpenTime.set(System.currentTimeMillis());
                }

                engine.startUploads();
                return;
            }
            case 24: {
                ReferenceCleaner cleaner = (ReferenceCleaner)this.target;
                // Blocks on the reference queue without end, cleaning each reference as it is
                // dequeued; this branch never returns.
                while(true) {
                    try {
                        while(true) {
                            cleaner.clean((CleanableReference)cleaner.queue.remove());
                        }
                    } catch (InterruptedException e) {
                        // Passed over, and the wait goes on: set again, the flag would make every
                        // later wait throw at once.
                    }
                }
            }
            case 25:
                this.releaseForcedWakeLock();
                return;
            case 26:
                this.stopSession();
                return;
            case 27: {
                BatchDispatcher dispatcher = (BatchDispatcher)this.target;
                // The scheduled flag is cleared before flushing, so the dispatcher no longer
                // counts a run as pending while it flushes.
                dispatcher.scheduled = false;
                dispatcher.flush();
                return;
            }
            case 28: {
                SettlingTracker tracker = (SettlingTracker)this.target;
                // posted is cleared first. If the drag helper is still settling, settleTo is
                // called again with the same target; otherwise a behavior in state 2 is moved to
                // the target state.
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior)tracker.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                if(dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState);
                } else if(behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                }

                return;
            }
            default:
                ((ReadySignal)this.target).done.set(Boolean.TRUE);
                return;
        }

    }

}
