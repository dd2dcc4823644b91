/*
 * Creates threads that all carry the one name and daemon flag given to the constructor.
 */
package executor

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    val threadName: String,
    val daemon: Boolean
) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, threadName).also { it.isDaemon = daemon }
    }
}
