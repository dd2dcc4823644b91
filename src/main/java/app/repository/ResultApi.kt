/*
 * Declares the Result-wrapped contract that ResultRepository implements. Each method returns
 * h<Result<...>>, so callers receive outcomes as Result values in the success channel when the
 * implementation routes through wrapResult. Most methods take the same request bodies that
 * DataSourceWrapper forwards. Several take plain numbers and strings instead, and the
 * implementation assembles the request objects from those.
 */
package app.repository

import app.data.request.NotificationRequest as BookingRequest
import app.data.request.OffersListRequest as InsuranceRequest
import app.data.request.FeedbackRequest as MessageRequest
import app.data.request.FavouriteRequest as PageRequest
import app.data.request.InfoRequest as PageRequest2
import app.data.request.QuestionnaireListRequest as PageRequest3
import app.data.request.SubmitHrRequestFeedBackRequest
import app.data.request.SubscribeTokenRequest
import app.data.request.SurveyListRequest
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
import app.viewmodel.Result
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
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Only the methods taking loose values are reassembled by the implementation: searchDoctor,
 * getProviderList, searchMedicalProviders, login, getSpecializations and checkAvailability. Their
 * parameter order here differs from the order of the request constructors, so positional mistakes
 * compile silently.
 */
interface ResultApi {

        fun loadProfile(body: SubscribeTokenRequest): h<Result<ProfileResponse>>
        fun updateProfile(body: app.data.request.SubmitRequestRequest): h<Result<Any>>
        fun getSession(): h<Result<MinSupportResponse>>
        fun getAppointments(): h<Result<List<ComplaintsCategoriesListItem>>>
        fun getRecords(pageNumber: Int, limit: Int): h<Result<List<Area>>>
        fun getSpecialties(): h<Result<List<Specialty>>>
        fun getSlots(body: PageRequest): h<Result<List<FavouriteListItem>>>
        fun getDoctorDetail(id: Int): h<Result<ComplaintDetails>>
        /**
         * Takes a bare search word; ResultRepository wraps it in UnSubscribeTokenRequest with a
         * fixed first argument of 1.
         */
        fun searchDoctor(searchWord: String): h<Result<DoctorSearchResponse>>
        fun getNotice(id: Int): h<Result<RequestDetails>>
        fun getBooking(body: BookingRequest): h<Result<BookingResponse>>
        fun sendCode(code: String): h<Result<Any>>
        fun getPaymentInfo(body: SurveyListRequest): h<Result<SurveyListResponse>>
        /**
         * The parameter order here is the reverse of ProvidersByTypeRequest's. For example, a call
         * with (3, 7, [1, 2]) builds a request holding [1, 2], 7, 3.
         */
        fun getProviderList(providerTypeNumber: Int, medicalProviderNumber: Int, cityNumbers: List<Int>): h<Result<List<ProviderType>>>
        /**
         * Takes no request argument and has no counterpart in DataSourceWrapper; ResultRepository
         * produces the value through h.fromCallable and a RepositoryResultFactory.
         */
        fun getUserName(): h<Result<String>>
        /**
         * cityNumbers is a single Int here, while specialtyNumbers and specializationNumbers are
         * lists. The implementation reorders all eight values and places toDate before fromDate in
         * SearchRequestBody.
         */
        fun searchMedicalProviders(
                searchWord: String,
                cityNumbers: Int,
                medicalFieldNumber: Int,
                specialtyNumbers: List<Int>,
                providerTypeNumber: Int,
                specializationNumbers: List<Int>,
                fromDate: Int,
                toDate: Int
        ): h<Result<List<MedicalProvider>>>
        /**
         * Kotlin has no checked exceptions, so this only informs Java callers. In ResultRepository
         * these can arise from encrypting the credentials, which happens when login is called,
         * before the returned h is subscribed.
         */
        @Throws(
                InvalidKeyException::class,
                NoSuchAlgorithmException::class,
                BadPaddingException::class,
                IllegalBlockSizeException::class,
                NoSuchPaddingException::class
        )
        /**
         * Both values are taken in plain form; the implementation encrypts them and writes session
         * data after a successful response.
         */
        fun login(username: String, password: String): h<Result<User>>
        /**
         * SpecsRequestBody receives these as (specialtyNumbers, medicalFieldNumber, cityNumber,
         * providerTypeNumber), so cityNumber and specialtyNumbers trade places while the other two
         * keep theirs.
         */
        fun getSpecializations(cityNumber: Int,
                               medicalFieldNumber: Int,
                               specialtyNumbers: List<Int>,
                               providerTypeNumber: Int): h<Result<List<Specialization>>>

        /**
         * Returns a Result holding a Boolean rather than a response object; the two Ints go into
         * AvailabilityRequest in the order declared here.
         */
        fun checkAvailability(
                medicalProviderNumber: Int,
                specializationNumber: Int
        ): h<Result<Boolean>>

        fun getChatRoom(id: Int): h<Result<Questionnaire>>

        fun sendMessage(id: Int, body: MessageRequest): h<Result<Any>>

        fun getHistory(id: Int): h<Result<List<HrRequestFeedBackListItem>>>

        fun getInsurance(body: InsuranceRequest): h<Result<OffersListResponse>>

        fun getCountryCode(countryCode: String): h<Result<CountryCodeResponse>>

        fun submitReview(body: PageRequest2): h<Result<AllMedicalInfoResponse>>

        fun uploadFile(body: TopicsList): h<Result<Any>>

        fun getReviews(id: Int): h<Result<List<FeedbackListItem>>>

        fun getPrescription(body: VotingRequest): h<Result<VotingDetails>>

        fun getFavorites(id: Int): h<Result<List<Banner>>>

        fun getFamilyMember(body: SurveyAnswerRequest): h<Result<AddSurveyAnswerResponse>>

        fun getFeedback(id: Int): h<Result<Survey>>

        fun updateSettings(id: Int, body: SubmitHrRequestFeedBackRequest): h<Result<Any>>

        fun getBanners(): h<Result<List<BenefitsListItem>>>

        fun getConfig(): h<Result<NotificationCount>>

        fun getCategories(): h<Result<List<RequestCategory>>>

        /**
         * id, pageNumber and limit are all Int, so implementations and callers must keep this
         * order; getPayments has the same shape.
         */
        fun getQuestionnaire(id: Int, pageNumber: Int, limit: Int): h<Result<AllRequests>>

        fun createOrder(body: CreateOrderRequest): h<Result<AddQuestionnaireAnswerResponse>>

        fun cancelOrder(body: CancelOrderRequest): h<Result<Any>>

        fun getNotifications(id: Int): h<Result<List<City>>>

        fun getPayments(id: Int, pageNumber: Int, limit: Int): h<Result<ComplaintListResponse>>

        fun getAccountSummary(body: VotingAnswerRequest): h<Result<AddVotingAnswerResponse>>

        fun getLocation(id: Int): h<Result<LocationResponse>>

        fun getAllergies(id: Int): h<Result<OfferDetailsResponse>>

        fun getAttachments(body: PageRequest3): h<Result<QuestionnaireListResponse>>

        fun getNutrition(id: Int): h<Result<NutritionResponse>>


}
