/*
 * Runs disk work on a fixed pool of four named threads and posts other work to the main thread
 * through a Handler made on first use. isMainThread compares the current thread with the main
 * looper's thread.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The default TaskDispatcher: four disk-IO threads and a handler on the main looper. */
public final class DefaultDispatcher extends TaskDispatcher {
   public final Object lock = new Object();
   public final ExecutorService diskIO = Executors.newFixedThreadPool(4, new java.util.concurrent.ThreadFactory() {
      private final AtomicInteger threadId = new AtomicInteger(0);

      @Override
      public Thread newThread(Runnable r) {
         Thread t = new Thread(r);
         // Names run arch_disk_io_0, arch_disk_io_1 and so on; the counter is atomic because
         // threads may be created from several callers at once.
         t.setName("arch_disk_io_" + this.threadId.getAndIncrement());
         return t;
      }
   });
   public volatile Handler mainHandler;

   @Override
   public void executeOnDiskIO(Runnable runnable) {
      this.diskIO.execute(runnable);
   }

   @Override
   public boolean isMainThread() {
      return Looper.getMainLooper().getThread() == Thread.currentThread();
   }

   @Override
   public void postToMainThread(Runnable runnable) {
      // The volatile field and the lock make sure only one Handler is created even when several
      // threads post at the same time.
      if (this.mainHandler == null) {
         synchronized (this.lock) {
            if (this.mainHandler == null) {
               this.mainHandler = new Handler(Looper.getMainLooper());
            }
         }
      }
      this.mainHandler.post(runnable);
   }
}
