/*
 * Turns DataSource calls into h<Result<...>> streams for the rest of the app. Every method except
 * getUserName calls primarySource, either through the constant usePrimary check or directly. Each
 * method builds any request body it needs from loose arguments and passes the raw h through
 * wrapResult. wrapResult makes successes into Result.Success and sends errors to a
 * RepositoryResultFactory. login also encrypts the credentials with the Encryptor and, once the
 * response succeeds, writes the token and user details through sessionStore. getUserName builds
 * its value with h.fromCallable and calls no DataSource.
 */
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
import app.data.request.SpecsRequestBody
import app.data.request.SubmitHrRequestFeedBackRequest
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
import app.viewmodel.Result
import api.ApiModule
import com.we.teamcare.data.model.response.surveylist.SurveyListResponse
import app.data.model.TopicsItem as Specialty
import app.data.model.LogoutResponse as DoctorSearchResponse
import com.we.teamcare.data.model.response.MedicalProvider
import app.data.model.VotingDetailResponse as LocationResponse
import app.voting.model.VotingStatsResponse as NutritionResponse
import encryption.Encryptor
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
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * sessionStore is internal rather than private, so other code in the same module can read it.
 * cipher is used only by login, to encrypt the user name and password.
 */
class ResultRepository(
    private val primarySource: DataSource,
    private val secondarySource: DataSource,
    private val apiModule: ApiModule,
    internal val sessionStore: AuthPrefs,
    private val cipher: Encryptor
) : ResultApi {

    /**
     * This is a constant val, not a setting, so each if (usePrimary) below takes the primarySource
     * branch. Methods without the check, such as getSession, getRecords or getSlots, call
     * primarySource regardless.
     */
    private val usePrimary = true

    /**
     * The pattern here, an if on usePrimary with both branches going through wrapResult, repeats
     * in most methods below. The two branches differ only in the source, so an edit to one branch
     * must be mirrored in the other.
     */
    override fun loadProfile(body: SubscribeTokenRequest): h<Result<ProfileResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.loadProfile(body))
        } else {
            wrapResult(secondarySource.loadProfile(body))
        }
    }

    override fun updateProfile(body: app.data.request.SubmitRequestRequest): h<Result<Any>> {
        return if (usePrimary) {
            wrapResult(primarySource.updateProfile(body))
        } else {
            wrapResult(secondarySource.updateProfile(body))
        }
    }

    override fun getSession(): h<Result<MinSupportResponse>> {
        return wrapResult(primarySource.getSession())
    }

    override fun getAppointments(): h<Result<List<ComplaintsCategoriesListItem>>> {
        return if (usePrimary) {
            wrapResult(primarySource.getAppointments())
        } else {
            wrapResult(secondarySource.getAppointments())
        }
    }

    override fun getRecords(pageNumber: Int, limit: Int): h<Result<List<Area>>> {
        return wrapResult(primarySource.getRecords(pageNumber,limit))
    }

    override fun getSpecialties(): h<Result<List<Specialty>>> {
        return if (usePrimary) {
            wrapResult(primarySource.getSpecialties())
        } else {
            wrapResult(secondarySource.getSpecialties())
        }
    }

    override fun getSlots(body: PageRequest): h<Result<List<FavouriteListItem>>> {
        return wrapResult(primarySource.getSlots(body))
    }

    override fun getDoctorDetail(id: Int): h<Result<ComplaintDetails>> {
        return if (usePrimary) {
            wrapResult(primarySource.getDoctorDetail(id))
        } else {
            wrapResult(secondarySource.getDoctorDetail(id))
        }
    }

    /**
     * The search word is wrapped in UnSubscribeTokenRequest with a fixed first argument of 1, and
     * that constant is sent with every search.
     */
    override fun searchDoctor(searchWord: String): h<Result<DoctorSearchResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.searchDoctor(UnSubscribeTokenRequest(1,searchWord)))
        } else {
            wrapResult(secondarySource.searchDoctor(UnSubscribeTokenRequest(1,searchWord)))
        }
    }

    override fun getNotice(id: Int): h<Result<RequestDetails>> {
        return if (usePrimary) {
            wrapResult(primarySource.getNotice(id))
        } else {
            wrapResult(secondarySource.getNotice(id))
        }
    }

    override fun getBooking(body: BookingRequest): h<Result<BookingResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getBooking(body))
        } else {
            wrapResult(secondarySource.getBooking(body))
        }
    }

    /**
     * The raw string is passed on, and the DataSource builds the request body, as
     * DataSourceWrapper does with SendCodeRequest.
     */
    override fun sendCode(code: String): h<Result<Any>> {
        return wrapResult(primarySource.sendCode(code))
    }

    override fun getPaymentInfo(body: SurveyListRequest): h<Result<SurveyListResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getPaymentInfo(body))
        } else {
            wrapResult(secondarySource.getPaymentInfo(body))
        }
    }

    override fun getProviderList(
        providerTypeNumber: Int,
        medicalProviderNumber: Int,
        cityNumbers: List<Int>
    ): h<Result<List<ProviderType>>> {
        // The constructor takes cities first. For example, getProviderList(providerTypeNumber = 3,
        // medicalProviderNumber = 7, cityNumbers = [1, 2]) builds ProvidersByTypeRequest([1, 2],
        // 7, 3), which is then sent through getSchedule.
        return wrapResult(primarySource.getSchedule(ProvidersByTypeRequest(cityNumbers,medicalProviderNumber,providerTypeNumber)))
    }

    /**
     * fromCallable runs the factory on each subscription, which requires RepositoryResultFactory
     * to act as a Callable here. There is no onErrorReturn on this stream, so an exception thrown
     * by the factory reaches the subscriber as an error, not as a Result.
     */
    override fun getUserName(): h<Result<String>> {
        // This method is the only one that builds its stream with fromCallable and a
        // RepositoryResultFactory instead of going through wrapResult.
        return h.fromCallable(RepositoryResultFactory(this))
    }

    override fun searchMedicalProviders(
        searchWord: String,
        cityNumbers: Int,
        medicalFieldNumber: Int,
        specialtyNumbers: List<Int>,
        providerTypeNumber: Int,
        specializationNumbers: List<Int>,
        fromDate: Int,
        toDate: Int
    ): h<Result<List<MedicalProvider>>> {
        // Arguments are placed in SearchRequestBody's order: searchWord, specialtyNumbers,
        // medicalFieldNumber, toDate, cityNumbers, fromDate, providerTypeNumber,
        // specializationNumbers. toDate precedes fromDate and both are Int, so with fromDate = 10
        // and toDate = 20 the body gets 20 in the fourth slot and 10 in the sixth.
        return wrapResult(primarySource.getProviders(SearchRequestBody(searchWord,specialtyNumbers,medicalFieldNumber,toDate,cityNumbers,
            fromDate, providerTypeNumber, specializationNumbers)))
    }

    /**
     * In this method these can arise from cipher.encrypt. That call runs as soon as login is
     * called, so a failure is thrown to the caller directly and never becomes a Result.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun login(username: String, password: String): h<Result<User>> {
        // Encryption runs before the source is chosen, so both branches send the same encrypted
        // values. LoginRequest takes the password first, then the user name.
        val encryptedUserName = cipher.encrypt(username)
        val encryptedPassword = cipher.encrypt(password)
        return if (usePrimary) {
            // The lambda runs inside wrapResult's map before Result.Success is built, so the
            // session is written only after a successful response. If a write throws, the map
            // fails and onErrorReturn yields the RepositoryResultFactory result instead of
            // Success.
            wrapResult(primarySource.login(LoginRequest(encryptedPassword,encryptedUserName))) { user ->
                sessionStore.prefs
                    .edit()
                    .putString(sessionStore.tokenKey, user.token)
                    .apply()

                // The encrypted user name is stored, matching the value sent in LoginRequest.
                sessionStore.prefs
                    .edit()
                    .putString(sessionStore.encryptedUserNameKey, encryptedUserName)
                    .apply()

                // A null user.userName falls back to an empty string, so this key is written on
                // every successful login.
                sessionStore.prefs
                    .edit()
                    .putString(sessionStore.nameKey, user.userName ?: "")
                    .apply()

                // The user name exactly as the caller passed it, before encryption, is stored
                // under userNameKey, separately from the encrypted copy.
                sessionStore.prefs
                    .edit()
                    .putString(sessionStore.userNameKey, username)
                    .apply()

                // userId is written last. Each of the five keys uses its own edit() and apply()
                // chain rather than one combined edit.
                sessionStore.prefs
                    .edit()
                    .putInt(sessionStore.userIdKey, user.userId)
                    .apply()

            }
        } else {
            // This branch maps with ResponseMappers.toResult() instead of wrapResult. It therefore
            // writes no session data and has no onErrorReturn, so errors stay stream errors.
            secondarySource.login(LoginRequest(encryptedPassword,encryptedUserName)).map(ResponseMappers.toResult())
        }
    }

    override fun getSpecializations(        cityNumber: Int,
                                             medicalFieldNumber: Int,
                                             specialtyNumbers: List<Int>,
                                             providerTypeNumber: Int): h<Result<List<Specialization>>> {
        // There is no usePrimary check here. A primarySource failure becomes a Result through
        // wrapResult, with no fallback to secondarySource.
        return wrapResult(primarySource.getTimeSlots(SpecsRequestBody(specialtyNumbers,medicalFieldNumber,cityNumber,providerTypeNumber)))
    }

    override fun checkAvailability(medicalProviderNumber: Int,
                                   specializationNumber: Int): h<Result<Boolean>> {
        // The Boolean comes back from the DataSource already mapped, and wrapResult only wraps it.
        // A false answer is still Result.Success(false), which is distinct from an error Result.
        return wrapResult(primarySource.checkAvailability(AvailabilityRequest(medicalProviderNumber,specializationNumber)))
    }

    override fun getChatRoom(id: Int): h<Result<Questionnaire>> {
        return if (usePrimary) {
            wrapResult(primarySource.getChatRoom(id))
        } else {
            wrapResult(secondarySource.getChatRoom(id))
        }
    }

    override fun sendMessage(id: Int, body: MessageRequest): h<Result<Any>> {
        return if (usePrimary) {
            wrapResult(primarySource.sendMessage(id,body))
        } else {
            wrapResult(secondarySource.sendMessage(id,body))
        }
    }

    override fun getHistory(id: Int): h<Result<List<HrRequestFeedBackListItem>>> {
        return if (usePrimary) {
            wrapResult(primarySource.getHistory(id))
        } else {
            wrapResult(secondarySource.getHistory(id))
        }
    }

    override fun getInsurance(body: InsuranceRequest): h<Result<OffersListResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getInsurance(body))
        } else {
            wrapResult(secondarySource.getInsurance(body))
        }
    }

    override fun getCountryCode(countryCode: String): h<Result<CountryCodeResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getCountryCode(countryCode))
        } else {
            wrapResult(secondarySource.getCountryCode(countryCode))
        }
    }

    override fun submitReview(body: PageRequest2): h<Result<AllMedicalInfoResponse>> {
        return wrapResult(primarySource.submitReview(body))
    }

    override fun uploadFile(body: TopicsList): h<Result<Any>> {
        return wrapResult(primarySource.uploadFile(body))
    }

    override fun getReviews(id: Int): h<Result<List<FeedbackListItem>>> {
        return if (usePrimary) {
            wrapResult(primarySource.getReviews(id))
        } else {
            wrapResult(secondarySource.getReviews(id))
        }
    }

    override fun getPrescription(body: VotingRequest): h<Result<VotingDetails>> {
        return if (usePrimary) {
            wrapResult(primarySource.getPrescription(body))
        } else {
            wrapResult(secondarySource.getPrescription(body))
        }
    }
    /**
     * Like getNotifications, submitReview and uploadFile, this calls primarySource without the
     * usePrimary check that the methods around it use.
     */
    override fun getFavorites(id: Int): h<Result<List<Banner>>> {
        return wrapResult(primarySource.getFavorites(id))

    }

    override fun getFamilyMember(body: SurveyAnswerRequest): h<Result<AddSurveyAnswerResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getFamilyMember(body))
        } else {
            wrapResult(secondarySource.getFamilyMember(body))
        }
    }

    override fun getFeedback(id: Int): h<Result<Survey>> {
        return if (usePrimary) {
            wrapResult(primarySource.getFeedback(id))
        } else {
            wrapResult(secondarySource.getFeedback(id))

        }
    }

    override fun updateSettings(id: Int, body: SubmitHrRequestFeedBackRequest): h<Result<Any>> {
        return if (usePrimary) {
            wrapResult(primarySource.updateSettings(id,body))
        } else {
            wrapResult(secondarySource.updateSettings(id,body))
        }
    }

    override fun getBanners(): h<Result<List<BenefitsListItem>>> {
        return if (usePrimary) {
            wrapResult(primarySource.getBanners())
        } else {
            wrapResult(secondarySource.getBanners())

        }
    }

    override fun getConfig(): h<Result<NotificationCount>> {
        return if (usePrimary) {
            wrapResult(primarySource.getConfig())
        } else {
            wrapResult(secondarySource.getConfig())

        }
    }

    override fun getCategories(): h<Result<List<RequestCategory>>> {
        return if (usePrimary) {
            wrapResult(primarySource.getCategories())
        } else {
            wrapResult(secondarySource.getCategories())
        }
    }

    /**
     * Paging values are forwarded untouched. Nothing here checks that pageNumber or limit is
     * positive, so a zero limit reaches the source as is.
     */
    override fun getQuestionnaire(
        id: Int,
        pageNumber: Int,
        limit: Int
    ): h<Result<AllRequests>> {
        return if (usePrimary) {
            wrapResult(primarySource.getQuestionnaire(id,pageNumber,limit))
        } else {
            wrapResult(secondarySource.getQuestionnaire(id,pageNumber,limit))
        }
    }

    override fun createOrder(body: CreateOrderRequest): h<Result<AddQuestionnaireAnswerResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.createOrder(body))
        } else {
            wrapResult(secondarySource.createOrder(body))
        }
    }

    override fun cancelOrder(body: CancelOrderRequest): h<Result<Any>> {
        return if (usePrimary) {
            wrapResult(primarySource.cancelOrder(body))
        } else {
            wrapResult(secondarySource.cancelOrder(body))
        }
    }

    override fun getNotifications(id: Int): h<Result<List<City>>> {
        return wrapResult(primarySource.getNotifications(id))
    }

    override fun getPayments(id: Int, pageNumber: Int, limit: Int): h<Result<ComplaintListResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getPayments(id,pageNumber,limit))
        } else {
            wrapResult(secondarySource.getPayments(id,pageNumber,limit))
        }
    }

    override fun getAccountSummary(body: VotingAnswerRequest): h<Result<AddVotingAnswerResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getAccountSummary(body))
        } else {
            wrapResult(secondarySource.getAccountSummary(body))
        }
    }

    override fun getLocation(id: Int): h<Result<LocationResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getLocation(id))
        } else {
            wrapResult(secondarySource.getLocation(id))
        }
    }

    override fun getAllergies(id: Int): h<Result<OfferDetailsResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getAllergies(id))
        } else {
            wrapResult(secondarySource.getAllergies(id))
        }
    }

    override fun getAttachments(body: PageRequest3): h<Result<QuestionnaireListResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getAttachments(body))
        } else {
            wrapResult(secondarySource.getAttachments(body))
        }
    }

    /**
     * The payload is VotingStatsResponse under its NutritionResponse alias, taken from
     * getNutrition of the chosen source.
     */
    override fun getNutrition(id: Int): h<Result<NutritionResponse>> {
        return if (usePrimary) {
            wrapResult(primarySource.getNutrition(id))
        } else {
            wrapResult(secondarySource.getNutrition(id))
        }
    }

    // Maps the response into a Result (running onSuccess first) and lets RepositoryResultFactory handle errors.
    private fun <T> wrapResult(source: h<T>, onSuccess: ((T) -> Unit)? = null): h<Result<T>> {
        // With no onSuccess the mapping step has no side effect.
        val mapped = source.map<Result<T>> { onSuccess?.invoke(it); Result.Success(it) }
        // Errors from the mapped stream are handed to a RepositoryResultFactory bound to this
        // repository.
        return mapped.onErrorReturn(RepositoryResultFactory(this))
    }


}
