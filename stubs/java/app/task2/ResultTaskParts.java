/* Stand-in for the parts of Lottie's LottieTask that R8 kept apart from the app/task2/ResultTask copy and no artifact
 * has under a usable name: its private future task (LottieFutureTask) and the main-thread notify step (notifyListeners). */
package app.task2;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** Runs the callable on the pool and hands its result, or its failure, to the task. */
final class TaskRunnable extends FutureTask<LottieResult> {
    private final ResultTask task;

    TaskRunnable(ResultTask task, Callable<LottieResult> callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        if (isCancelled()) return;
        try {
            ResultTask.setTaskResult(task, get());
        } catch (InterruptedException | ExecutionException e) {
            ResultTask.setTaskResult(task, new LottieResult(e));
        }
    }
}

/** Tells the success listeners the value, or the failure listeners the error. */
final class ResultNotifier implements Runnable {
    private final ResultTask task;

    ResultNotifier(ResultTask task) { this.task = task; }

    @Override
    public void run() {
        LottieResult result = task.result;
        if (result == null) return;
        if (result.getValue() == null) {
            ResultTask.notifyFailureListeners(task, result.getException());
            return;
        }
        synchronized (task) {
            for (Object listener : new ArrayList(task.successListeners)) ((LottieListener) listener).onResult(result.getValue());
        }
    }
}
