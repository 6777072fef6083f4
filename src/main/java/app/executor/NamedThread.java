package app.executor;

import android.os.Process;

/**
 * A worker thread of NamedThreadFactory: a daemon when the factory says so, running its task at
 * background priority made one step more favourable (Process priority 9).
 */
public final class NamedThread extends Thread {
    public NamedThread(NamedThreadFactory factory, Runnable runnable, String name) {
        super(runnable, name);
        setDaemon(factory.daemon);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
