package app.viewmodel

import androidx.lifecycle.ViewModel
import java.util.Objects
import xb.g_2
import xb.h

open class UseCaseViewModel(schedulerProvider: SchedulerProvider) : ViewModel() {
    /**
     * Both schedulers are fetched once at construction, so later provider changes have no effect.
     */
    private val subscribeScheduler: g_2 = schedulerProvider.ioScheduler()
    private val observeScheduler: g_2 = schedulerProvider.mainScheduler()
    protected val disposables = zb.a_2(0)

    override fun onCleared() {
        // The disposables are only disposed when the t flag is unset, which avoids repeating
        // disposal.
        if (!disposables.t) disposables.g()
    }

    // Runs the use case on the io scheduler and delivers its result on the main scheduler;
    // onEvent receives the subscription, the resulting observer is kept in disposables.
    fun <T : Any> execute(
        onEvent: ac.b_2<zb.b_2>,
        onSuccess: ac.b_2<T>,
        onError: ac.b_2<Throwable>,
        useCase: h<T>
    ) {
        val source = gc.b_2(useCase, onEvent)
        // These checks throw NullPointerException before any observer is created.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        val observer = dc.b_2(onSuccess, onError)
        try {
            val observeOnObserver = gc.e_2(observer, observeScheduler)
            try {
                val subscribeOnObserver = gc.g_2(observeOnObserver, source)
                // The subscription is handed downstream before the io task is scheduled, so it can
                // be disposed before work starts.
                observeOnObserver.a(subscribeOnObserver)
                val task = subscribeScheduler.b(subscribeOnObserver)
                // The scheduled task is attached to the subscription, so disposing it also affects
                // the task.
                bc.b_2.n(subscribeOnObserver.t, task)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                l2.h.z0(e)
                val npe = NullPointerException("subscribeActual failed")
                npe.initCause(e)
                throw npe
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            l2.h.z0(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        // The observer is only registered after subscription succeeds; onCleared then disposes it.
        disposables.b(observer)
    }
}
