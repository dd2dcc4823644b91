package info

import androidx.lifecycle.MutableLiveData
import app.data.request.InfoRequest
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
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
   private val errorMapper = ErrorMapper()

   // One page of topics (pageNumber counts from 1) into results: Loading, then the result.
   fun loadInfo(request: InfoRequest) {
      execute(
         { results.postValue(Result.Loading) },
         { result -> results.value = result },
         { failure -> results.value = Result.Error(errorMapper.toUiEvent(failure)) },
         repository.submitReview(request)
      )
   }
   }
