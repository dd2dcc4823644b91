package app.viewmodel

import java.util.Objects
import xb.g_2

class DefaultSchedulerProvider : SchedulerProvider {
    /**
     * Throws NullPointerException when yb.a_2.a is null; the io scheduler has no such check.
     */
    override fun mainScheduler(): g_2 = Objects.requireNonNull(yb.a_2.a, "scheduler == null")

    override fun ioScheduler(): g_2 = kc.a_2.a

}
