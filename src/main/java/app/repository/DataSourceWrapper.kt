/*
 * Adapts RestApi calls to the DataSource contract. Every method here forwards to secondarySource
 * and returns the same h, the import alias for io.reactivex.Single, mostly passing its arguments
 * through unchanged. A few methods add fixed flags, one builds its request object from a string,
 * and one maps the response to Boolean. No method subscribes, retries or catches, so a network or
 * parsing failure reaches the caller as an error of the returned h. ResultRepository later turns
 * such errors into Result values through wrapResult.
 */
package app.repository

import app.data.api.RestApi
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
import mapper.ResponseMappers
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
 * Both constructor arguments are RestApi instances, and each method below calls secondarySource,
 * so the second argument decides which RestApi serves every request.
 */
class DataSourceWrapper(
    private val primarySource: RestApi,
    private val secondarySource: RestApi
) : DataSource {

    /**
     * The body goes to subscribeToken as is; ProfileResponse is SubscribeTokenResponse under its
     * import alias.
     */
    override fun loadProfile(body: SubscribeTokenRequest ): h<ProfileResponse> = secondarySource.subscribeToken(body)

    /**
     * Forwards to submitHrRequest; the response is typed as Any, so callers get no typed payload
     * from it.
     */
    override fun updateProfile(body: SubmitRequestRequest): h<Any> = secondarySource.submitHrRequest(body)

    override fun getSession(): h<MinSupportResponse> {
        return secondarySource.getMinSupportedVersion()
    }

    /**
     * includeSub = true is fixed here, so callers of getAppointments cannot ask for the
     * unfiltered category list through this class.
     */
    override fun getAppointments(): h<List<ComplaintsCategoriesListItem>> = secondarySource.getComplaintCategories(includeSub = true)

    /**
     * pageNumber and limit go to getAreas positionally in this order. Both are Int, so a caller
     * that swaps them sends different values instead of failing to compile.
     */
    override fun getRecords(pageNumber: Int, limit: Int): h<List<Area>> {
        return secondarySource.getAreas(pageNumber,limit)
    }

    override fun getSpecialties(): h<List<Specialty>> = secondarySource.getNotificationTopics()

    /**
     * Forwards the PageRequest body (FavouriteRequest under its alias) to getFavorites unchanged.
     */
    override fun getSlots(body: PageRequest): h<List<FavouriteListItem>> = secondarySource.getFavorites(body)

    /**
     * includeFeedback = true is fixed here, so details are requested with their feedback included.
     */
    override fun getDoctorDetail(id: Int): h<ComplaintDetails> = secondarySource.getComplaint(id, includeFeedback = true)

    /**
     * Forwards to logout with an UnSubscribeTokenRequest body; ResultRepository.searchDoctor
     * builds that body from a search word, so the string arrives already packed into it.
     */
    override fun searchDoctor(body: UnSubscribeTokenRequest): h<DoctorSearchResponse> = secondarySource.logout(body)

    /**
     * Like getDoctorDetail, this always sends includeFeedback = true.
     */
    override fun getNotice(id: Int): h<RequestDetails> = secondarySource.getHrRequest(id, includeFeedback = true)

    override fun getBooking(body: BookingRequest): h<BookingResponse> = secondarySource.getNotificationList(body)

    /**
     * This is the only method here that constructs its own request. The code string is wrapped in
     * SendCodeRequest, which is DeleteFavoriteBodyRequest under its alias, and sent to
     * removeFavorite.
     */
    override fun sendCode(code: String): h<Any> = secondarySource.removeFavorite(SendCodeRequest(code))

    override fun getPaymentInfo(body: SurveyListRequest): h<SurveyListResponse> = secondarySource.getSurveyList(body)

    /**
     * Forwards the search body to searchProvidersByArea; ResultRepository.searchMedicalProviders
     * assembles that body from eight separate arguments.
     */
    override fun getProviders(body: SearchRequestBody): h<List<MedicalProvider>> = secondarySource.searchProvidersByArea(body)

    /**
     * Forwards to getProvidersByType, returning its ProviderType list unchanged.
     */
    override fun getSchedule(body: ProvidersByTypeRequest): h<List<ProviderType>> = secondarySource.getProvidersByType(body)

    /**
     * When called from ResultRepository.login, the LoginRequest already carries encrypted
     * credentials; it is sent to authenticate unchanged.
     */
    override fun login(body: LoginRequest): h<User> {
        return secondarySource.authenticate(body)
    }

    override fun getTimeSlots(body: SpecsRequestBody): h<List<Specialization>> {
        return secondarySource.getSpecializations(body)
    }

    /**
     * map acts only on success values, so a failing addFavorite call still reaches the caller as
     * an error, untouched by TO_BOOLEAN.
     */
    override fun checkAvailability(body: AvailabilityRequest): h<Boolean> {
        // Unlike the other methods, the response is mapped with ResponseMappers.TO_BOOLEAN,
        // so callers get h<Boolean> instead of the raw addFavorite response type.
        return secondarySource.addFavorite(body).map(ResponseMappers.TO_BOOLEAN)
    }

    override fun getChatRoom(id: Int): h<Questionnaire> {
        return secondarySource.getQuestionnaireDetails(id)
    }

    /**
     * id and body are passed to submitComplaintFeedback in that order.
     */
    override fun sendMessage(id: Int, body: MessageRequest): h<Any> {
        return secondarySource.submitComplaintFeedback(id, body)
    }

    override fun getHistory(id: Int): h<List<HrRequestFeedBackListItem>> {
        return secondarySource.getHrRequestFeedbacks(id)
    }

    override fun getInsurance(body: InsuranceRequest): h<OffersListResponse> {
        return secondarySource.getAllOffers(body)
    }

    /**
     * The string goes to markNotificationSeen as is; no check or conversion happens here.
     */
    override fun getCountryCode(countryCode: String): h<CountryCodeResponse> {
        return secondarySource.markNotificationSeen(countryCode)
    }

    override fun submitReview(body: PageRequest2): h<AllMedicalInfoResponse> {
        return secondarySource.getMedicalInformation(body)
    }

    /**
     * Forwards the TopicsList to updateTopicsSubscription; the h<Any> result carries no typed
     * payload.
     */
    override fun uploadFile(body: TopicsList): h<Any> {
        return secondarySource.updateTopicsSubscription(body)
    }

    override fun getReviews(id: Int): h<List<FeedbackListItem>> {
        return secondarySource.getComplaintFeedbacks(id)
    }

    override fun getPrescription(body: VotingRequest): h<VotingDetails> {
        return secondarySource.getVotingList(body)
    }

    override fun getFavorites(id: Int): h<List<Banner>> {
        return secondarySource.getBanners(id)
    }

    override fun getFamilyMember(body: SurveyAnswerRequest): h<AddSurveyAnswerResponse> {
        return secondarySource.submitSurveyResponse(body)
    }

    override fun getFeedback(id: Int): h<Survey> {
        return secondarySource.getSurveyDetails(id)
    }

    override fun updateSettings(id: Int, body: SubmitHrRequestFeedBackRequest): h<Any> {
        return secondarySource.submitHrRequestFeedback(id,body)
    }

    override fun getBanners(): h<List<BenefitsListItem>> {
        return secondarySource.getOfferCategories()
    }

    override fun getConfig(): h<NotificationCount> {
        return secondarySource.getUnseenNotificationCount()
    }

    override fun getCategories(): h<List<RequestCategory>> {
        return secondarySource.getHrRequestTypes()
    }

    /**
     * id, pageNumber and limit go to getHrRequests in that order. All three are Int, so only the
     * argument order keeps them apart.
     */
    override fun getQuestionnaire(id: Int, pageNumber: Int, limit: Int): h<AllRequests> {
        return secondarySource.getHrRequests(id,pageNumber,limit)
    }

    override fun createOrder(body: CreateOrderRequest): h<AddQuestionnaireAnswerResponse> {
        return secondarySource.submitQuestionnaireResponse(body)
    }

    override fun cancelOrder(body: CancelOrderRequest): h<Any> {
        return secondarySource.submitComplaint(body)
    }

    override fun getNotifications(id: Int): h<List<City>> {
        return secondarySource.getCities(id)
    }

    /**
     * This uses the same positional (id, pageNumber, limit) forwarding as getQuestionnaire, here
     * to getComplaints.
     */
    override fun getPayments(id: Int, pageNumber: Int, limit: Int): h<ComplaintListResponse> {
        return secondarySource.getComplaints(id,pageNumber,limit)
    }

    override fun getAccountSummary(body: VotingAnswerRequest): h<AddVotingAnswerResponse> {
        return secondarySource.submitVotingResponse(body)
    }

    override fun getLocation(id: Int): h<LocationResponse> {
        return secondarySource.getVotingDetail(id)
    }

    override fun getAllergies(id: Int): h<OfferDetailsResponse> {
        return secondarySource.getOfferById(id)
    }

    override fun getAttachments(body: PageRequest3): h<QuestionnaireListResponse> {
        return secondarySource.getQuestionnaireList(body)
    }

    /**
     * Returns getVotingStatistic's response, which is VotingStatsResponse under the
     * NutritionResponse alias.
     */
    override fun getNutrition(id: Int): h<NutritionResponse> {
        return secondarySource.getVotingStatistic(id)
    }

}
