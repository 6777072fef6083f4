/*
 * Produces one LottieResult per instance from a Callable, run either on the constructing thread or
 * on a shared cached thread pool. Storing the result posts a ResultNotifier to the main looper.
 * Listeners are kept in insertion-ordered sets and receive a value or exception at once if one
 * already exists when they are added. notifyFailureListeners calls each failure listener while
 * holding the task's lock, or logs a warning when none has been added.
 */
package app.task2;

import android.os.Handler;
import android.os.Looper;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds exactly one LottieResult per task. Listeners added before it arrives are told later,
 * and those added after it arrives are told at once.
 */
public final class ResultTask {
    /**
     * One pool is shared by every task; a cached pool creates threads on demand and reuses idle
     * ones.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler mainHandler;
    public final LinkedHashSet failureListeners;
    public final LinkedHashSet successListeners;
    public volatile LottieResult result;

    public ResultTask(Callable callable, boolean runNow) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(1);
        this.successListeners = linkedHashSet;
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(1);
        this.failureListeners = linkedHashSet2;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.result = null;
        // Without runNow, the Callable is handed to the pool wrapped in TaskRunnable and the
        // constructor returns at once.
        if (!runNow) {
            executor.execute(new TaskRunnable(this, callable));
            return;
        }
        try {
            // Any Throwable, including a ClassCastException from a Callable that returns another
            // type, becomes a failed result instead of escaping the constructor.
            setResult((LottieResult) callable.call());
        } catch (Throwable throwable) {
            setResult(new LottieResult(throwable));
        }
    }

    public static void setTaskResult(ResultTask resultTask, LottieResult compositionResult) {
        resultTask.setResult(compositionResult);
    }

    public static void notifyFailureListeners(ResultTask resultTask, Throwable throwable) {
        synchronized (resultTask) {
            // Iterating a copy lets a listener add or remove listeners during its callback without
            // a ConcurrentModificationException.
            ArrayList arrayList = new ArrayList(resultTask.failureListeners);
            if (arrayList.isEmpty()) {
                Logger.warning("Lottie encountered an error but no failure listener was added:", throwable);
            } else {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((LottieListener) it.next()).onResult(throwable);
                }
            }
        }
    }

    private void setResult(LottieResult result) {
        // A second call throws IllegalStateException, so a result is stored at most once.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        this.mainHandler.post(new ResultNotifier(this));
    }

    public final synchronized void addFailureListener(LottieListener loadPageContinuation) {
        LottieResult compositionResult = this.result;
        // A listener added after a failure is called at once on the caller's thread and is still
        // added to the set.
        if (compositionResult != null && compositionResult.getException() != null) {
            loadPageContinuation.onResult(this.result.getException());
        }
        this.failureListeners.add(loadPageContinuation);
    }

    public final synchronized void addSuccessListener(LottieListener loadPageContinuation) {
        LottieResult compositionResult = this.result;
        if (compositionResult != null && compositionResult.getValue() != null) {
            loadPageContinuation.onResult(this.result.getValue());
        }
        this.successListeners.add(loadPageContinuation);
    }

    public final synchronized void removeListener(LottieListener failureListener) {
        this.failureListeners.remove(failureListener);
    }
}
