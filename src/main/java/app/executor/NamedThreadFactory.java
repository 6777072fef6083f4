/*
 * Creates threads named "glide-<prefix>-thread-<n>", passing itself, and with it the daemon flag,
 * to each NamedThread.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public int threadCount;
    public final String namePrefix;
    public final boolean daemon;

    public NamedThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        NamedThread thread = new NamedThread(this, runnable, "glide-" + namePrefix + "-thread-" + threadCount);
        threadCount++;
        return thread;
    }
}
