/*
 * Thread named "fonts-androidx" that sets its own priority to 10 when it starts.
 * Process.setThreadPriority(int) acts on the calling thread, so this has to happen inside run.
 */
package fonts;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
