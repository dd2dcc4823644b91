package app.viewmodel

import java.util.Objects
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
    /**
     * Throws NullPointerException when the main thread scheduler is null; the io scheduler has no such check.
     */
    override fun mainScheduler(): Scheduler = Objects.requireNonNull(AndroidSchedulers.mainThread(), "scheduler == null")

    override fun ioScheduler(): Scheduler = Schedulers.io()

}
