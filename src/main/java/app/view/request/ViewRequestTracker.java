/*
 * Per-view state that links a view's attach events to its current image request. The tracker holds
 * the active ViewRequestDelegate and the ViewJobHolder for the current job. A detach cancels the
 * delegate's job, and a later attach enqueues the same request again and marks the next acquire as
 * a reuse. The synchronized methods acquire and getResult share the tracker's monitor with the
 * delegate's onDestroy.
 */
package app.view.request;

import coroutines.Deferred;
import coroutines.Job;
import coroutines.ParentJob;
import coroutines.PendingJob;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import image.Target;
import util.ViewUtils;

public final class ViewRequestTracker implements View.OnAttachStateChangeListener {

    public final View view;
    /**
     * One-shot flag. It is set when the view attaches while a delegate is held, and it is cleared
     * by the next acquire that reuses currentRequest.
     */
    public boolean isAttached;
    public ViewRequestDelegate delegate;
    /**
     * Job launched by a delegate's onDestroy. Acquire cancels and drops it when it builds a new
     * holder.
     */
    public PendingJob pendingJob;
    public ViewJobHolder currentRequest;

    public ViewRequestTracker(View view) {
        this.view = view;
    }

    public synchronized ViewJobHolder acquire(Job job) {
        ViewJobHolder currentRequest = this.currentRequest;
        // Reuse needs all three conditions. After a reattach sets isAttached, a main-thread
        // acquire gives the new job to the existing holder and clears the flag, so a second
        // acquire falls through and builds a new holder.
        if (currentRequest != null && ViewUtils.isMainThread() && this.isAttached) {
            this.isAttached = false;
            currentRequest.setJob(job);
            return currentRequest;
        }
        ParentJob pendingJob = this.pendingJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        this.pendingJob = null;
        ViewJobHolder newJob = new ViewJobHolder(this.view, job);
        this.currentRequest = newJob;
        return newJob;
    }

    public synchronized ImageResult getResult() {
        Deferred job;
        ViewJobHolder currentRequest = this.currentRequest;
        // Returns null when there is no holder, when the holder has no job, or when getCompleted
        // throws because the job's result cannot be read.
        if (currentRequest == null || (job = currentRequest.getJob()) == null) return null;
        Object result = null;
        try {
            result = job.getCompleted();
        } catch (Throwable ignored) {
            // Job has not completed successfully yet.
        }
        return (ImageResult) result;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ViewRequestDelegate delegate = this.delegate;
        // Without a delegate, an attach neither sets isAttached nor starts a load.
        if (delegate == null) {
            return;
        }
        this.isAttached = true;
        // The same request object is enqueued again, so a request parked by restart or stopped by
        // a detach runs once more.
        delegate.loader.enqueue(delegate.request);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ViewRequestDelegate delegate = this.delegate;
        // A detach cancels the delegate's job and unregisters its observers but keeps the
        // delegate, so a later attach can enqueue its request again.
        if (delegate != null) {
            Lifecycle lifecycle = delegate.lifecycle;
            delegate.job.cancel(null);
            Target t = delegate.target;
            if (t instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) t;
                lifecycle.removeObserver(observer);
            }
            lifecycle.removeObserver(delegate);
        }
    }

    public final void setRequest(ViewRequestDelegate delegate) {
        ViewRequestDelegate currentDelegate = this.delegate;
        // The previous delegate is torn down the same way as on a detach before it is replaced.
        // Passing null only tears down the old delegate and empties the slot.
        if (currentDelegate != null) {
            Lifecycle lifecycle = currentDelegate.lifecycle;
            currentDelegate.job.cancel(null);
            Target t = currentDelegate.target;
            if (t instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) t;
                lifecycle.removeObserver(observer);
            }
            lifecycle.removeObserver(currentDelegate);
        }
        this.delegate = delegate;
    }
}
