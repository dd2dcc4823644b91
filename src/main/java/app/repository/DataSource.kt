/*
 * Declares the app's remote reads and writes as RxJava Singles, each of which emits one parsed
 * response or one error. Request payloads are typed body classes, while lookups take an Int id,
 * sometimes with pageNumber and limit. RepositoryResultFactory.apply can turn a Single's error
 * into Result.Error with the server's message, for example the "englishMessage" field of an HTTP
 * error body.
 */
package app.repository

import app.data.request.AddFavouriteRequestBody
import app.data.request.NotificationRequest
import app.data.request.OffersListRequest
import app.data.request.LoginPostRequest
import app.data.request.FeedbackRequest
import app.data.request.FavouriteRequest
import app.data.request.InfoRequest
import app.data.request.QuestionnaireListRequest
import app.data.request.ProviderRequestBody
import app.data.request.SearchRequestBody
import app.data.request.SpecsRequestBody
import app.data.request.SubmitHrRequestFeedBackRequest
import app.data.request.SubmitRequestRequest
import app.data.request.SubscribeTokenRequest
import app.data.request.SurveyListRequest
import app.data.request.UnSubscribeTokenRequest
import app.data.request.AddVotingAnswerRequest
import app.data.request.VotingRequest
import app.hr.model.AllRequests
import app.hr.model.HrRequestFeedBackListItem
import app.hr.model.RequestCategory
import app.hr.model.RequestDetails
import app.model.AddQuestionnaireAnswerResponse
import app.model.AddSurveyAnswerResponse
import app.model.AddVotingAnswerResponse
import app.model.Area
import app.model.Banner
import app.model.City
import app.model.FavouriteListItem
import app.model.MinSupportResponse
import app.model.NotificationCount
import app.model.ProviderType
import app.model.Specialization
import app.model.User
import app.model.complain.ComplaintDetails
import app.model.complain.ComplaintListResponse
import app.model.complain.ComplaintsCategoriesListItem
import app.questionnaire.model.QuestionnaireDetailsResponse
import com.we.teamcare.data.model.response.surveylist.SurveyListResponse
import app.data.model.TopicsItem
import app.data.model.LogoutResponse
import com.we.teamcare.data.model.response.MedicalProvider
import app.data.model.VotingDetailResponse
import app.voting.model.VotingStatsResponse
import app.data.model.VotingDetails
import app.data.request.AddQuestionnaireAnswerRequest
import app.data.request.AddSurveyAnswerRequest
import complaints.SubmitComplaintRequest
import offers.dto.OfferDetailsResponse
import offers.model.OffersListResponse
import benefits2.BenefitsListItem
import feedback.FeedBackListItem
import medicalinfo.AllMedicalInfoResponse
import app.notification.MarkNotificationSeenResponse
import app.data.model.NotificationListResponse
import topics.TopicsList
import com.we.teamcare.data.model.response.questionnairelist.QuestionnaireListResponse
import io.reactivex.Single
import app.data.model.SubscribeTokenResponse
import app.data.model.Survey

/**
 * One source of the app's data; DataSourceWrapper serves it from the REST API. The method names
 * are the ones ResultApi uses, see DataSourceWrapper for the call each one makes.
 */
interface DataSource {
    /**
     * Yields the SubscribeTokenResponse type that LoginViewModel.loginResult wraps in Result.
     */
    fun loadProfile(body: SubscribeTokenRequest ): Single<SubscribeTokenResponse>
    /**
     * Typed Any, so this interface fixes no shape for a success. updateProfile, sendCode,
     * sendMessage, uploadFile, updateSettings and cancelOrder are the six methods typed this way.
     */
    fun updateProfile(body: SubmitRequestRequest): Single<Any>
    fun getSession(): Single<MinSupportResponse>
    fun getAppointments(): Single<List<ComplaintsCategoriesListItem>>
    /**
     * Paged by pageNumber and limit. Area is the element type FilterObserver kind 4 casts its list
     * items to, so a Success holding other items would fail that cast.
     */
    fun getRecords(pageNumber: Int, limit: Int): Single<List<Area>>
    fun getSpecialties(): Single<List<TopicsItem>>
    fun getSlots(body: FavouriteRequest): Single<List<FavouriteListItem>>
    fun getDoctorDetail(id: Int): Single<ComplaintDetails>
    fun searchDoctor(body: UnSubscribeTokenRequest): Single<LogoutResponse>
    fun getNotice(id: Int): Single<RequestDetails>
    fun getBooking(body: NotificationRequest): Single<NotificationListResponse>
    fun sendCode(code: String): Single<Any>
    fun getPaymentInfo(body: SurveyListRequest): Single<SurveyListResponse>
    /**
     * Yields MedicalProvider, the type whose fav flag FavouriteResultObserver sets after a
     * successful add.
     */
    fun getProviders(body: SearchRequestBody): Single<List<MedicalProvider>>
    /**
     * ProviderType is the item type FilterObserver kind 2 feeds into secondSpinner.
     */
    fun getSchedule(body: ProviderRequestBody): Single<List<ProviderType>>
    /**
     * Yields the User type that LoginViewModel.userState wraps in Result.
     */
    fun login(body: LoginPostRequest): Single<User>
    /**
     * Specialization is the item type of FilterObserver's last branch, which covers kind 1.
     */
    fun getTimeSlots(body: SpecsRequestBody): Single<List<Specialization>>
    /**
     * The only method here with a Boolean result. FavouriteResultObserver reads a Result<Boolean>
     * in which true marks the provider as favourite and false only raises a toast.
     */
    fun checkAvailability(body: AddFavouriteRequestBody): Single<Boolean>
    fun getChatRoom(id: Int): Single<QuestionnaireDetailsResponse>
    fun sendMessage(id: Int, body: FeedbackRequest): Single<Any>
    fun getHistory(id: Int): Single<List<HrRequestFeedBackListItem>>
    fun getInsurance(body: OffersListRequest): Single<OffersListResponse>
    fun getCountryCode(countryCode: String): Single<MarkNotificationSeenResponse>
    fun submitReview(body: InfoRequest): Single<AllMedicalInfoResponse>
    fun uploadFile(body: TopicsList): Single<Any>
    fun getReviews(id: Int): Single<List<FeedBackListItem>>
    fun getPrescription(body: VotingRequest): Single<VotingDetails>
    /**
     * Yields Banner items, the type HomeFragment shows one per pager page.
     */
    fun getFavorites(id: Int): Single<List<Banner>>
    fun getFamilyMember(body: AddSurveyAnswerRequest): Single<AddSurveyAnswerResponse>
    fun getFeedback(id: Int): Single<Survey>
    fun updateSettings(id: Int, body: SubmitHrRequestFeedBackRequest): Single<Any>
    fun getBanners(): Single<List<BenefitsListItem>>
    fun getConfig(): Single<NotificationCount>
    fun getCategories(): Single<List<RequestCategory>>
    /**
     * Takes an id plus pageNumber and limit; getPayments has the same three parameters.
     */
    fun getQuestionnaire(id: Int, pageNumber: Int, limit: Int): Single<AllRequests>
    fun createOrder(body: AddQuestionnaireAnswerRequest): Single<AddQuestionnaireAnswerResponse>
    fun cancelOrder(body: SubmitComplaintRequest): Single<Any>
    /**
     * City is the item type of FilterObserver kind 3, whose spinner preselects by the chosen
     * city's index.
     */
    fun getNotifications(id: Int): Single<List<City>>
    fun getPayments(id: Int, pageNumber: Int, limit: Int): Single<ComplaintListResponse>
    fun getAccountSummary(body: AddVotingAnswerRequest): Single<AddVotingAnswerResponse>
    fun getLocation(id: Int): Single<VotingDetailResponse>
    fun getAllergies(id: Int): Single<OfferDetailsResponse>
    fun getAttachments(body: QuestionnaireListRequest): Single<QuestionnaireListResponse>
    /**
     * Takes only an Int id, like most of the lookup methods above.
     */
    fun getNutrition(id: Int): Single<VotingStatsResponse>
}
