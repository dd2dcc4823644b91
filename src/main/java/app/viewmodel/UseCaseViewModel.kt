package app.viewmodel

import androidx.lifecycle.ViewModel
import java.util.Objects
import io.reactivex.Scheduler as g_2
import io.reactivex.Single as h
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

open class UseCaseViewModel(schedulerProvider: SchedulerProvider) : ViewModel() {
    /**
     * Both schedulers are fetched once at construction, so later provider changes have no effect.
     */
    private val subscribeScheduler: g_2 = schedulerProvider.ioScheduler()
    private val observeScheduler: g_2 = schedulerProvider.mainScheduler()
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        // The disposables are only disposed when not yet disposed, which avoids repeating
        // disposal.
        if (!disposables.isDisposed) disposables.dispose()
    }

    // Cancels the requests still running, for screens that stop them when they are destroyed;
    // later requests run as usual.
    fun dispose() = disposables.clear()

    // Runs the use case on the io scheduler and delivers its result on the main scheduler;
    // onEvent receives the subscription, the resulting observer is kept in disposables.
    // onEvent runs on the io thread (doOnSubscribe sits above subscribeOn), so it must post to
    // LiveData, not set it.
    fun <T : Any> execute(
        onEvent: Consumer<in Disposable>,
        onSuccess: Consumer<in T>,
        onError: Consumer<in Throwable>,
        useCase: h<T>
    ) {
        // These checks throw NullPointerException before any observer is created.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        val observer = useCase.doOnSubscribe(onEvent)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe(onSuccess, onError)
        // The observer is only registered after subscription succeeds; onCleared then disposes it.
        disposables.add(observer)
    }
}
