package executors;

import java.util.concurrent.Executor;

import threading.DefaultTaskExecutor;

/**
 * The two shared executors of DefaultTaskExecutor: kind 1 posts to the main thread, kind 2 runs on
 * the disk-IO threads of whatever dispatcher is current.
 */
public final class ExecutorWrapper implements Executor {
   public final int kind;

   public ExecutorWrapper(int kind) {
      this.kind = kind;
   }

   @Override
   public void execute(Runnable command) {
      if (this.kind == 1) {
         DefaultTaskExecutor.getInstance().postToMainThread(command);
      } else {
         DefaultTaskExecutor.getInstance().executeOnDiskIO(command);
      }
   }
}
