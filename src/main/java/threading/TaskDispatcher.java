/*
 * Contract for disk-IO execution, main-thread posting and main-thread checks.
 */
package threading;

public abstract class TaskDispatcher {
   public abstract void executeOnDiskIO(Runnable runnable);

   public abstract boolean isMainThread();

   public abstract void postToMainThread(Runnable runnable);
}
