package info

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import l2.h
import medicalinfo.AllMedicalInfoResponse

class InfoViewModel(
   val repository: ResultApi,
   schedulerProvider: SchedulerProvider
 ) : UseCaseViewModel(schedulerProvider) {
   /**
    * Names as given; holds disposables alongside the live data that carries the fetched medical
    * info results.
    */
   val disposables = h()
   val results = MutableLiveData<Result<AllMedicalInfoResponse>>()
   }
