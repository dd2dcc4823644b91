package app.repository

import app.data.request.AddFavouriteRequestBody as AvailabilityRequest
import app.data.request.NotificationRequest as BookingRequest
import app.data.request.OffersListRequest as InsuranceRequest
import app.data.request.LoginPostRequest as LoginRequest
import app.data.request.FeedbackRequest as MessageRequest
import app.data.request.FavouriteRequest as PageRequest
import app.data.request.InfoRequest as PageRequest2
import app.data.request.QuestionnaireListRequest as PageRequest3
import app.data.request.ProviderRequestBody as ProvidersByTypeRequest
import app.data.request.SearchRequestBody
import app.data.request.DeleteFavoriteBodyRequest as SendCodeRequest
import app.data.request.SpecsRequestBody
import app.data.request.SubmitHrRequestFeedBackRequest
import app.data.request.SubmitRequestRequest
import app.data.request.SubscribeTokenRequest
import app.data.request.SurveyListRequest
import app.data.request.UnSubscribeTokenRequest
import app.data.request.AddVotingAnswerRequest as VotingAnswerRequest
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
import app.questionnaire.model.QuestionnaireDetailsResponse as Questionnaire
import com.we.teamcare.data.model.response.surveylist.SurveyListResponse
import app.data.model.TopicsItem as Specialty
import app.data.model.LogoutResponse as DoctorSearchResponse
import com.we.teamcare.data.model.response.MedicalProvider
import app.data.model.VotingDetailResponse as LocationResponse
import app.voting.model.VotingStatsResponse as NutritionResponse
import app.data.model.VotingDetails
import app.data.request.AddQuestionnaireAnswerRequest as CreateOrderRequest
import app.data.request.AddSurveyAnswerRequest as SurveyAnswerRequest
import complaints.SubmitComplaintRequest as CancelOrderRequest
import offers.dto.OfferDetailsResponse
import offers.model.OffersListResponse
import benefits2.BenefitsListItem
import feedback.FeedBackListItem as FeedbackListItem
import medicalinfo.AllMedicalInfoResponse
import app.notification.MarkNotificationSeenResponse as CountryCodeResponse
import app.data.model.NotificationListResponse as BookingResponse
import topics.TopicsList
import com.we.teamcare.data.model.response.questionnairelist.QuestionnaireListResponse
import io.reactivex.Single as h
import app.data.model.SubscribeTokenResponse as ProfileResponse
import app.data.model.Survey

/**
 * One source of the app's data; DataSourceWrapper serves it from the REST API. The method names
 * are the ones ResultApi uses, see DataSourceWrapper for the call each one makes.
 */
interface DataSource {
    fun loadProfile(body: SubscribeTokenRequest ): h<ProfileResponse>
    fun updateProfile(body: SubmitRequestRequest): h<Any>
    fun getSession(): h<MinSupportResponse>
    fun getAppointments(): h<List<ComplaintsCategoriesListItem>>
    fun getRecords(pageNumber: Int, limit: Int): h<List<Area>>
    fun getSpecialties(): h<List<Specialty>>
    fun getSlots(body: PageRequest): h<List<FavouriteListItem>>
    fun getDoctorDetail(id: Int): h<ComplaintDetails>
    fun searchDoctor(body: UnSubscribeTokenRequest): h<DoctorSearchResponse>
    fun getNotice(id: Int): h<RequestDetails>
    fun getBooking(body: BookingRequest): h<BookingResponse>
    fun sendCode(code: String): h<Any>
    fun getPaymentInfo(body: SurveyListRequest): h<SurveyListResponse>
    fun getProviders(body: SearchRequestBody): h<List<MedicalProvider>>
    fun getSchedule(body: ProvidersByTypeRequest): h<List<ProviderType>>
    fun login(body: LoginRequest): h<User>
    fun getTimeSlots(body: SpecsRequestBody): h<List<Specialization>>
    fun checkAvailability(body: AvailabilityRequest): h<Boolean>
    fun getChatRoom(id: Int): h<Questionnaire>
    fun sendMessage(id: Int, body: MessageRequest): h<Any>
    fun getHistory(id: Int): h<List<HrRequestFeedBackListItem>>
    fun getInsurance(body: InsuranceRequest): h<OffersListResponse>
    fun getCountryCode(countryCode: String): h<CountryCodeResponse>
    fun submitReview(body: PageRequest2): h<AllMedicalInfoResponse>
    fun uploadFile(body: TopicsList): h<Any>
    fun getReviews(id: Int): h<List<FeedbackListItem>>
    fun getPrescription(body: VotingRequest): h<VotingDetails>
    fun getFavorites(id: Int): h<List<Banner>>
    fun getFamilyMember(body: SurveyAnswerRequest): h<AddSurveyAnswerResponse>
    fun getFeedback(id: Int): h<Survey>
    fun updateSettings(id: Int, body: SubmitHrRequestFeedBackRequest): h<Any>
    fun getBanners(): h<List<BenefitsListItem>>
    fun getConfig(): h<NotificationCount>
    fun getCategories(): h<List<RequestCategory>>
    fun getQuestionnaire(id: Int, pageNumber: Int, limit: Int): h<AllRequests>
    fun createOrder(body: CreateOrderRequest): h<AddQuestionnaireAnswerResponse>
    fun cancelOrder(body: CancelOrderRequest): h<Any>
    fun getNotifications(id: Int): h<List<City>>
    fun getPayments(id: Int, pageNumber: Int, limit: Int): h<ComplaintListResponse>
    fun getAccountSummary(body: VotingAnswerRequest): h<AddVotingAnswerResponse>
    fun getLocation(id: Int): h<LocationResponse>
    fun getAllergies(id: Int): h<OfferDetailsResponse>
    fun getAttachments(body: PageRequest3): h<QuestionnaireListResponse>
    fun getNutrition(id: Int): h<NutritionResponse>
}
