package app.viewmodel

import java.util.Objects
import io.reactivex.Scheduler as g_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
    /**
     * Throws NullPointerException when the main thread scheduler is null; the io scheduler has no such check.
     */
    override fun mainScheduler(): g_2 = Objects.requireNonNull(AndroidSchedulers.mainThread(), "scheduler == null")

    override fun ioScheduler(): g_2 = Schedulers.io()

}
