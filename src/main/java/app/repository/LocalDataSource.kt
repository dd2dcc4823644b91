/*
 * Satisfies DataSource without touching storage or the network. Each override ignores its
 * arguments and returns Single.error, so a subscriber gets onError and never onSuccess. The class
 * holds no fields, so calls need no order and cannot affect one another. If the error goes through
 * RepositoryResultFactory.messageOf, it is neither an HttpException nor an IOException and carries
 * no message. The user would then see its toString, java.lang.UnsupportedOperationException.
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
 * The on-device source. The app keeps no local copy of server data, so every call fails with
 * UnsupportedOperationException; ResultRepository only reads its primary source.
 */
class LocalDataSource : DataSource {
    /**
     * The exception is created when loadProfile is called, not at subscription. Each call makes a
     * new instance, while every subscriber to one returned Single receives that same instance.
     */
    override fun loadProfile(body: SubscribeTokenRequest ): Single<SubscribeTokenResponse> = Single.error(UnsupportedOperationException())
    /**
     * Single.error emits synchronously on subscribe, so the error arrives on the subscribing
     * thread unless the caller adds subscribeOn or observeOn.
     */
    override fun updateProfile(body: SubmitRequestRequest): Single<Any> = Single.error(UnsupportedOperationException())
    override fun getSession(): Single<MinSupportResponse> = Single.error(UnsupportedOperationException())
    override fun getAppointments(): Single<List<ComplaintsCategoriesListItem>> = Single.error(UnsupportedOperationException())
    /**
     * pageNumber and limit are never read, so zero, negative or very large values all give the
     * same failure.
     */
    override fun getRecords(pageNumber: Int, limit: Int): Single<List<Area>> = Single.error(UnsupportedOperationException())
    override fun getSpecialties(): Single<List<TopicsItem>> = Single.error(UnsupportedOperationException())
    /**
     * body is never inspected. A Java caller that passes null still fails earlier, with
     * NullPointerException from Kotlin's parameter check, and no Single is returned.
     */
    override fun getSlots(body: FavouriteRequest): Single<List<FavouriteListItem>> = Single.error(UnsupportedOperationException())
    override fun getDoctorDetail(id: Int): Single<ComplaintDetails> = Single.error(UnsupportedOperationException())
    override fun searchDoctor(body: UnSubscribeTokenRequest): Single<LogoutResponse> = Single.error(UnsupportedOperationException())
    override fun getNotice(id: Int): Single<RequestDetails> = Single.error(UnsupportedOperationException())
    override fun getBooking(body: NotificationRequest): Single<NotificationListResponse> = Single.error(UnsupportedOperationException())
    /**
     * code may be empty or any text; the result does not depend on it.
     */
    override fun sendCode(code: String): Single<Any> = Single.error(UnsupportedOperationException())
    override fun getPaymentInfo(body: SurveyListRequest): Single<SurveyListResponse> = Single.error(UnsupportedOperationException())
    /**
     * Never yields an empty list. A caller that handles "no providers" separately from failure
     * always ends up on the failure path.
     */
    override fun getProviders(body: SearchRequestBody): Single<List<MedicalProvider>> = Single.error(UnsupportedOperationException())
    override fun getSchedule(body: ProviderRequestBody): Single<List<ProviderType>> = Single.error(UnsupportedOperationException())
    /**
     * No User is ever produced here, so a flow that needs one after login stops at onError.
     */
    override fun login(body: LoginPostRequest): Single<User> = Single.error(UnsupportedOperationException())
    override fun getTimeSlots(body: SpecsRequestBody): Single<List<Specialization>> = Single.error(UnsupportedOperationException())
    /**
     * Emits neither true nor false. Read by FavouriteResultObserver, that is its Error branch,
     * which shows the icon again without setting provider.fav.
     */
    override fun checkAvailability(body: AddFavouriteRequestBody): Single<Boolean> = Single.error(UnsupportedOperationException())
    override fun getChatRoom(id: Int): Single<QuestionnaireDetailsResponse> = Single.error(UnsupportedOperationException())
    override fun sendMessage(id: Int, body: FeedbackRequest): Single<Any> = Single.error(UnsupportedOperationException())
    override fun getHistory(id: Int): Single<List<HrRequestFeedBackListItem>> = Single.error(UnsupportedOperationException())
    override fun getInsurance(body: OffersListRequest): Single<OffersListResponse> = Single.error(UnsupportedOperationException())
    /**
     * countryCode is ignored like every other argument; an empty string fails the same way.
     */
    override fun getCountryCode(countryCode: String): Single<MarkNotificationSeenResponse> = Single.error(UnsupportedOperationException())
    override fun submitReview(body: InfoRequest): Single<AllMedicalInfoResponse> = Single.error(UnsupportedOperationException())
    override fun uploadFile(body: TopicsList): Single<Any> = Single.error(UnsupportedOperationException())
    override fun getReviews(id: Int): Single<List<FeedBackListItem>> = Single.error(UnsupportedOperationException())
    override fun getPrescription(body: VotingRequest): Single<VotingDetails> = Single.error(UnsupportedOperationException())
    /**
     * No Banner list is ever emitted, so a pager fed from here would have no pages to build.
     */
    override fun getFavorites(id: Int): Single<List<Banner>> = Single.error(UnsupportedOperationException())
    override fun getFamilyMember(body: AddSurveyAnswerRequest): Single<AddSurveyAnswerResponse> = Single.error(UnsupportedOperationException())
    override fun getFeedback(id: Int): Single<Survey> = Single.error(UnsupportedOperationException())
    /**
     * Both id and body are ignored.
     */
    override fun updateSettings(id: Int, body: SubmitHrRequestFeedBackRequest): Single<Any> = Single.error(UnsupportedOperationException())
    override fun getBanners(): Single<List<BenefitsListItem>> = Single.error(UnsupportedOperationException())
    override fun getConfig(): Single<NotificationCount> = Single.error(UnsupportedOperationException())
    override fun getCategories(): Single<List<RequestCategory>> = Single.error(UnsupportedOperationException())
    /**
     * id, pageNumber and limit are all ignored. The first page already fails, so there is never a
     * later page to ask for.
     */
    override fun getQuestionnaire(id: Int, pageNumber: Int, limit: Int): Single<AllRequests> = Single.error(UnsupportedOperationException())
    override fun createOrder(body: AddQuestionnaireAnswerRequest): Single<AddQuestionnaireAnswerResponse> = Single.error(UnsupportedOperationException())
    /**
     * A cancel sent here reports failure even though nothing was attempted.
     */
    override fun cancelOrder(body: SubmitComplaintRequest): Single<Any> = Single.error(UnsupportedOperationException())
    override fun getNotifications(id: Int): Single<List<City>> = Single.error(UnsupportedOperationException())
    /**
     * Behaves like getQuestionnaire: the paging arguments change nothing.
     */
    override fun getPayments(id: Int, pageNumber: Int, limit: Int): Single<ComplaintListResponse> = Single.error(UnsupportedOperationException())
    override fun getAccountSummary(body: AddVotingAnswerRequest): Single<AddVotingAnswerResponse> = Single.error(UnsupportedOperationException())
    /**
     * Every id, including 0 and negative ids, gives the same error.
     */
    override fun getLocation(id: Int): Single<VotingDetailResponse> = Single.error(UnsupportedOperationException())
    override fun getAllergies(id: Int): Single<OfferDetailsResponse> = Single.error(UnsupportedOperationException())
    override fun getAttachments(body: QuestionnaireListRequest): Single<QuestionnaireListResponse> = Single.error(UnsupportedOperationException())
    /**
     * Last override. Any method added to DataSource needs a matching override here, or this class
     * no longer compiles.
     */
    override fun getNutrition(id: Int): Single<VotingStatsResponse> = Single.error(UnsupportedOperationException())
}
