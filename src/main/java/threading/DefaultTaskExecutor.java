/*
 * Process-wide singleton that forwards disk-IO work, main-thread posts and main-thread checks to a
 * replaceable TaskDispatcher. By default that is the DefaultDispatcher created in the constructor.
 * Two shared static ExecutorWrapper instances are also exposed, one for main-thread work and one
 * for IO work.
 */
package threading;

import executors.ExecutorWrapper;

import java.util.concurrent.Executor;

public final class DefaultTaskExecutor extends TaskDispatcher {
   /**
    * volatile so the unlocked fast path in getInstance sees a fully constructed object.
    */
   public static volatile DefaultTaskExecutor instance;
   public static final ExecutorWrapper mainThreadExecutor;
   public static final ExecutorWrapper ioThreadExecutor;
   public final DefaultDispatcher defaultDelegate;
   /**
    * setDelegate maps null back to defaultDelegate, so passing null restores the default.
    */
   public TaskDispatcher delegate;

   static {
      mainThreadExecutor = new ExecutorWrapper(1);
      ioThreadExecutor = new ExecutorWrapper(2);
   }

   public DefaultTaskExecutor() {
      super();
      DefaultDispatcher dispatcher = new DefaultDispatcher();
      this.defaultDelegate = dispatcher;
      this.delegate = dispatcher;
   }

   public static Executor getIOThreadExecutor() {
      return ioThreadExecutor;
   }

   public static DefaultTaskExecutor getInstance() {
      if (instance != null) {
         return instance;
      } else {
         synchronized(DefaultTaskExecutor.class) {
            // Checked again under the lock so two threads racing past the first check create only
            // one instance.
            if (instance == null) {
               instance = new DefaultTaskExecutor();
            }
         }

         return instance;
      }
   }

   public static Executor getMainThreadExecutor() {
      return mainThreadExecutor;
   }

   @Override
   public final void executeOnDiskIO(Runnable runnable) {
      this.delegate.executeOnDiskIO(runnable);
   }

   @Override
   public final void postToMainThread(Runnable runnable) {
      this.delegate.postToMainThread(runnable);
   }

   @Override
   public boolean isMainThread() {
      return this.delegate.isMainThread();
   }

   public void setDelegate(TaskDispatcher dispatcher) {
      TaskDispatcher chosen;
      if (dispatcher == null) {
         chosen = this.defaultDelegate;
      } else {
         chosen = dispatcher;
      }

      this.delegate = chosen;
   }
}
