package info

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import medicalinfo.AllMedicalInfoResponse

class InfoViewModel(
   val repository: ResultApi,
   schedulerProvider: SchedulerProvider
 ) : UseCaseViewModel(schedulerProvider) {
   /**
    * Carries the fetched medical info results.
    */
   val results = MutableLiveData<Result<AllMedicalInfoResponse>>()
   }
