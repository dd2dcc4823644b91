/*
 * Holds the benefits screen's state as a LiveData of State-wrapped items. It starts loading
 * through the inherited execute, using the repository's getBanners as the source.
 */
package benefits

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import app.viewmodel.SchedulerProvider
import app.viewmodel.State
import app.viewmodel.UseCaseViewModel
import benefits2.BenefitsListItem

class BenefitsViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val benefits = MutableLiveData<State<List<BenefitsListItem>>>()

    /**
     * Three BenefitsCallback instances, numbered 0 to 2, go to execute in that order, ahead of the
     * source.
     */
    fun loadBenefits(){
        execute(
            BenefitsCallback(this, 0),
            BenefitsCallback(this, 1),
            BenefitsCallback(this, 2),
            repository.getBanners()
        )
    }
}
