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
 * The on-device source. The app keeps no local copy of server data, so every call fails with
 * UnsupportedOperationException; ResultRepository only reads its primary source.
 */
class LocalDataSource : DataSource {
    override fun loadProfile(body: SubscribeTokenRequest ): h<ProfileResponse> = h.error(UnsupportedOperationException())
    override fun updateProfile(body: SubmitRequestRequest): h<Any> = h.error(UnsupportedOperationException())
    override fun getSession(): h<MinSupportResponse> = h.error(UnsupportedOperationException())
    override fun getAppointments(): h<List<ComplaintsCategoriesListItem>> = h.error(UnsupportedOperationException())
    override fun getRecords(pageNumber: Int, limit: Int): h<List<Area>> = h.error(UnsupportedOperationException())
    override fun getSpecialties(): h<List<Specialty>> = h.error(UnsupportedOperationException())
    override fun getSlots(body: PageRequest): h<List<FavouriteListItem>> = h.error(UnsupportedOperationException())
    override fun getDoctorDetail(id: Int): h<ComplaintDetails> = h.error(UnsupportedOperationException())
    override fun searchDoctor(body: UnSubscribeTokenRequest): h<DoctorSearchResponse> = h.error(UnsupportedOperationException())
    override fun getNotice(id: Int): h<RequestDetails> = h.error(UnsupportedOperationException())
    override fun getBooking(body: BookingRequest): h<BookingResponse> = h.error(UnsupportedOperationException())
    override fun sendCode(code: String): h<Any> = h.error(UnsupportedOperationException())
    override fun getPaymentInfo(body: SurveyListRequest): h<SurveyListResponse> = h.error(UnsupportedOperationException())
    override fun getProviders(body: SearchRequestBody): h<List<MedicalProvider>> = h.error(UnsupportedOperationException())
    override fun getSchedule(body: ProvidersByTypeRequest): h<List<ProviderType>> = h.error(UnsupportedOperationException())
    override fun login(body: LoginRequest): h<User> = h.error(UnsupportedOperationException())
    override fun getTimeSlots(body: SpecsRequestBody): h<List<Specialization>> = h.error(UnsupportedOperationException())
    override fun checkAvailability(body: AvailabilityRequest): h<Boolean> = h.error(UnsupportedOperationException())
    override fun getChatRoom(id: Int): h<Questionnaire> = h.error(UnsupportedOperationException())
    override fun sendMessage(id: Int, body: MessageRequest): h<Any> = h.error(UnsupportedOperationException())
    override fun getHistory(id: Int): h<List<HrRequestFeedBackListItem>> = h.error(UnsupportedOperationException())
    override fun getInsurance(body: InsuranceRequest): h<OffersListResponse> = h.error(UnsupportedOperationException())
    override fun getCountryCode(countryCode: String): h<CountryCodeResponse> = h.error(UnsupportedOperationException())
    override fun submitReview(body: PageRequest2): h<AllMedicalInfoResponse> = h.error(UnsupportedOperationException())
    override fun uploadFile(body: TopicsList): h<Any> = h.error(UnsupportedOperationException())
    override fun getReviews(id: Int): h<List<FeedbackListItem>> = h.error(UnsupportedOperationException())
    override fun getPrescription(body: VotingRequest): h<VotingDetails> = h.error(UnsupportedOperationException())
    override fun getFavorites(id: Int): h<List<Banner>> = h.error(UnsupportedOperationException())
    override fun getFamilyMember(body: SurveyAnswerRequest): h<AddSurveyAnswerResponse> = h.error(UnsupportedOperationException())
    override fun getFeedback(id: Int): h<Survey> = h.error(UnsupportedOperationException())
    override fun updateSettings(id: Int, body: SubmitHrRequestFeedBackRequest): h<Any> = h.error(UnsupportedOperationException())
    override fun getBanners(): h<List<BenefitsListItem>> = h.error(UnsupportedOperationException())
    override fun getConfig(): h<NotificationCount> = h.error(UnsupportedOperationException())
    override fun getCategories(): h<List<RequestCategory>> = h.error(UnsupportedOperationException())
    override fun getQuestionnaire(id: Int, pageNumber: Int, limit: Int): h<AllRequests> = h.error(UnsupportedOperationException())
    override fun createOrder(body: CreateOrderRequest): h<AddQuestionnaireAnswerResponse> = h.error(UnsupportedOperationException())
    override fun cancelOrder(body: CancelOrderRequest): h<Any> = h.error(UnsupportedOperationException())
    override fun getNotifications(id: Int): h<List<City>> = h.error(UnsupportedOperationException())
    override fun getPayments(id: Int, pageNumber: Int, limit: Int): h<ComplaintListResponse> = h.error(UnsupportedOperationException())
    override fun getAccountSummary(body: VotingAnswerRequest): h<AddVotingAnswerResponse> = h.error(UnsupportedOperationException())
    override fun getLocation(id: Int): h<LocationResponse> = h.error(UnsupportedOperationException())
    override fun getAllergies(id: Int): h<OfferDetailsResponse> = h.error(UnsupportedOperationException())
    override fun getAttachments(body: PageRequest3): h<QuestionnaireListResponse> = h.error(UnsupportedOperationException())
    override fun getNutrition(id: Int): h<NutritionResponse> = h.error(UnsupportedOperationException())
}
