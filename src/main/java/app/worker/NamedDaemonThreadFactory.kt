package app.worker

import java.util.concurrent.ThreadFactory

/**
 * A thread factory that creates threads with the given name and daemon flag
 *
 * @property isDaemon Whether created threads are daemon threads
 */
class NamedDaemonThreadFactory(val threadName: String, val isDaemon: Boolean) :
    ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        // Every thread from this factory gets the same name, so names cannot distinguish them.
        val thread = Thread(r, threadName)
        thread.isDaemon = isDaemon
        return thread
    }
}
