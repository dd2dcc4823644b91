package complaint

import androidx.lifecycle.q
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import l2.h

class ComplaintViewModel(private val repository: ResultApi, baseSchedulerProvider: SchedulerProvider) : UseCaseViewModel(baseSchedulerProvider) {

    /**
     * Kept for subscriptions this view model owns; nothing is added to it here.
     */
    private val disposables = h()

    init {
        // This instance is not stored anywhere, so it has no effect.
        q<Result<Any>>()
    }

    private val _complaintResult = q<Result<Any>>()

}
