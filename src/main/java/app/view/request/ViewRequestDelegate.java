/*
 * Ties one image request to a view and a lifecycle. Start registers the delegate as a lifecycle
 * observer and as the request held by the view's ViewRequestTracker. Restart parks the delegate
 * while the view is detached, and onDestroy clears the tracker's current request under the
 * tracker's lock. Every method casts target to ImageViewTarget, so a target of any other type
 * fails with ClassCastException.
 */
package app.view.request;

import app.flow.ErrorHandlerCoroutine;
import app.image.ImageViewTarget;
import image.Target;
import util.ViewUtils;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coroutines.CoroutineBuilders;
import coroutines.CompletableJob;
import coroutines.Dispatchers;
import coroutines.GlobalScope;
import coroutines.ParentJob;

import loader.ImageLoader;

import java.util.concurrent.CancellationException;

public final class ViewRequestDelegate extends RequestDisposable {

    public final ImageLoader loader;
    public final ImageRequest request;
    public final Target target;
    public final Lifecycle lifecycle;
    /**
     * Job of the running load. The tracker cancels it when this delegate is replaced or when the
     * view detaches.
     */
    public final CompletableJob job;

    public ViewRequestDelegate(
            ImageLoader loader,
            ImageRequest request,
            Target target,
            Lifecycle lifecycle,
            CompletableJob job
    ) {
        this.loader = loader;
        this.request = request;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void restart() {
        ImageViewTarget targetDelegate = (ImageViewTarget) this.target;
        View view = targetDelegate.getView();
        // An attached view needs nothing here. For a detached view, the thrown
        // CancellationException propagates to the caller of restart.
        if (!view.isAttachedToWindow()) {
            // Keep this request registered so it restarts once the view is attached again.
            ViewUtils.getRequestTracker(view).setRequest(this);
            throw new CancellationException("'ViewTarget.view' must be attached to a window.");
        }
    }

    @Override
    public void start() {
        // Registered so that onDestroy runs when the lifecycle is destroyed.
        this.lifecycle.addObserver(this);
        Target t = this.target;
        if (t instanceof DefaultLifecycleObserver) {
            Lifecycle lifecycle = this.lifecycle;
            DefaultLifecycleObserver observer = (DefaultLifecycleObserver) t;
            // Removing the target and adding it again moves its registration after this
            // delegate's, and it also avoids a duplicate when the target was already registered.
            lifecycle.removeObserver(observer);
            lifecycle.addObserver(observer);
        }
        ImageViewTarget targetDelegate = (ImageViewTarget) t;
        View view = targetDelegate.getView();
        // setRequest cancels the job of any delegate the tracker held before and unregisters that
        // delegate's observers, so only this delegate's request stays with the tracker.
        ViewUtils.getRequestTracker(view).setRequest(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ImageViewTarget targetDelegate = (ImageViewTarget) this.target;
        View view = targetDelegate.getView();
        ViewRequestTracker requestTracker = ViewUtils.getRequestTracker(view);

        // Locks on the tracker, which is the same monitor its synchronized acquire and getResult
        // use, so these field updates do not interleave with those methods.
        synchronized (requestTracker) {
            ParentJob pendingJob = requestTracker.pendingJob;
            if (pendingJob != null) {
                // An earlier pending job is cancelled before it is replaced, so it does not keep
                // running unreferenced.
                pendingJob.cancel(null);
            }
            requestTracker.pendingJob = CoroutineBuilders.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), 0, new ErrorHandlerCoroutine(10, requestTracker, null), 2);
            // With currentRequest cleared, the tracker's next acquire builds a new ViewJobHolder
            // and getResult returns null.
            requestTracker.currentRequest = null;
        }
    }
}
