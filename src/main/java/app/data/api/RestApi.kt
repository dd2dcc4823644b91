/*
 * Declares the server's RestLayer endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each method only describes one HTTP request. Every method returns an RxJava
 * Single, imported under the alias h, which emits one parsed response or an error; the request
 * runs when the Single is subscribed. Request bodies come from the app.data.request classes, and
 * replies are mapped onto model types, so JSON key names are set in those classes, not here. Paths
 * that start with a slash resolve from the host root, and the others resolve against the base URL
 * that Retrofit is built with.
 */
package app.data.api

import app.data.request.AddFavouriteRequestBody as AddFavoriteRequest
import app.data.request.AddQuestionnaireAnswerRequest
import app.data.request.AddSurveyAnswerRequest
import app.data.request.LoginPostRequest as AuthenticateRequest
import app.data.request.FeedbackRequest as ComplaintFeedbackRequest
import complaints.SubmitComplaintRequest as ComplaintRequest
import app.data.request.NotificationRequest as NotificationListRequest
import app.data.request.OffersListRequest as OffersRequest
import app.data.request.FavouriteRequest as PageRequest
import app.data.request.InfoRequest as PageRequest2
import app.data.request.QuestionnaireListRequest as PageRequest3
import app.data.request.ProviderRequestBody as ProvidersByTypeRequest
import app.data.request.DeleteFavoriteBodyRequest as RemoveFavoriteRequest
import app.data.request.SearchRequestBody
import app.data.request.SpecsRequestBody
import app.data.request.SubmitHrRequestFeedBackRequest
import app.data.request.SubmitRequestRequest
import app.data.request.SubscribeTokenRequest
import app.data.request.SurveyListRequest
import app.data.request.UnSubscribeTokenRequest
import app.data.request.AddVotingAnswerRequest as VotingAnswerRequest
import app.data.request.VotingRequest
import medicalinfo.AllMedicalInfoResponse
import benefits2.BenefitsListItem
import app.data.model.Survey
import com.we.teamcare.data.model.response.surveylist.SurveyListResponse
import app.data.model.VotingDetails
import app.data.model.VotingDetailResponse
import app.voting.model.VotingStatsResponse as VotingStatisticResponse
import app.data.model.LogoutResponse
import app.notification.MarkNotificationSeenResponse
import app.data.model.NotificationListResponse
import app.data.model.SubscribeTokenResponse
import app.data.model.TopicsItem
import app.model.Area
import app.model.Banner
import app.model.City
import app.model.FavouriteListItem
import app.model.MinSupportResponse
import app.model.NotificationCount
import app.model.ProviderType
import app.model.Specialization
import app.model.User
import app.model.AddQuestionnaireAnswerResponse
import app.model.AddSurveyAnswerResponse
import app.model.AddVotingAnswerResponse
import app.model.complain.ComplaintDetails
import app.model.complain.ComplaintListResponse
import app.model.complain.ComplaintsCategoriesListItem
import app.hr.model.AllRequests
import app.hr.model.HrRequestFeedBackListItem
import app.hr.model.RequestCategory
import app.hr.model.RequestDetails
import app.questionnaire.model.QuestionnaireDetailsResponse as Questionnaire
import com.we.teamcare.data.model.response.questionnairelist.QuestionnaireListResponse
import feedback.FeedBackListItem as FeedbackListItem
import offers.dto.OfferDetailsResponse
import offers.model.OffersListResponse
import topics.TopicsList
import com.we.teamcare.data.model.response.MedicalProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single as h

interface RestApi {
    /**
     * Posts the login body and parses the reply as User. Only this method and
     * getMinSupportedVersion add the No-Authentication: true header, so anything that handles
     * requests by that header sees just these two calls.
     */
    @POST("/RestLayer/authenticate")
    @Headers("No-Authentication: true")
    fun authenticate(@Body request: AuthenticateRequest): h<User>

    /**
     * Sends the device type and token in the same shape that subscribeToken uses.
     */
    @POST("/RestLayer/Logout")
    fun logout(@Body deviceInfo: UnSubscribeTokenRequest): h<LogoutResponse>

    @POST("/RestLayer/Notifications/SubscribeToken")
    fun subscribeToken(@Body deviceInfo: SubscribeTokenRequest): h<SubscribeTokenResponse>

    /**
     * Has no leading slash, so it is appended to the base URL's path rather than to the host root.
     */
    @GET("RestLayer/MinSupportedVer")
    @Headers("No-Authentication: true")
    fun getMinSupportedVersion(): h<MinSupportResponse>

    /**
     * medNumber is written into the URL as decimal text, so getCities(5) requests
     * RestLayer/city/all/cities/5.
     */
    @GET("RestLayer/city/all/cities/{mednumber}")
    fun getCities(@Path("mednumber") medNumber: Int): h<List<City>>

    /**
     * Both path values are filled in by name, so getAreas(5, 12) becomes
     * RestLayer/area/all/areas/5/12.
     */
    @GET("RestLayer/area/all/areas/{mednumber}/{cityid}")
    fun getAreas(
        @Path("mednumber") medNumber: Int,
        @Path("cityid") cityId: Int,
    ): h<List<Area>>

    /**
     * The row count goes into the path, not into a query parameter.
     */
    @GET("RestLayer/Banner/GetBanner/{noOfRows}")
    fun getBanners(@Path("noOfRows") noOfRows: Int): h<List<Banner>>

    /**
     * Fetches the list by POST with a paging body instead of GET query parameters.
     */
    @POST("RestLayer/favorite/list")
    fun getFavorites(@Body request: PageRequest): h<List<FavouriteListItem>>

    /**
     * Reads the reply as a map of string keys to booleans, so a key that the server leaves out
     * comes back as null from the map.
     */
    @POST("RestLayer/favorite/addfav")
    fun addFavorite(@Body request: AddFavoriteRequest): h<Map<String, Boolean>>

    /**
     * Typed as Any, so callers get no fields to read; only success or error is meaningful to them.
     */
    @POST("RestLayer/favorite/deletefav")
    fun removeFavorite(@Body request: RemoveFavoriteRequest): h<Any>

    @POST("RestLayer/providertype/all/providers")
    fun getProvidersByType(@Body request: ProvidersByTypeRequest): h<List<ProviderType>>

    /**
     * Takes the location and provider-type filters of SpecsRequestBody and returns the matching
     * specializations.
     */
    @POST("RestLayer/provider/all/specialization/providertype")
    fun getSpecializations(@Body request: SpecsRequestBody): h<List<Specialization>>

    /**
     * Posts the SearchRequestBody filters, including its page number and limit, and returns one
     * page of providers.
     */
    @POST("RestLayer/providertypeInfo/all/providertypes/searchall/AreaArr")
    fun searchProvidersByArea(@Body request: SearchRequestBody): h<List<MedicalProvider>>

    @GET("RestLayer/Notifications/GetUnSeenNotificationCount")
    fun getUnseenNotificationCount(): h<NotificationCount>

    @GET("RestLayer/Notifications/GetTopicsWithCustomerSelection")
    fun getNotificationTopics(): h<List<TopicsItem>>

    @GET("RestLayer/hrRequest/getAllRequestTypes")
    fun getHrRequestTypes(): h<List<RequestCategory>>

    /**
     * The trailing slash is part of the URL that is sent.
     */
    @POST("RestLayer/hrRequest/")
    fun submitHrRequest(@Body request: SubmitRequestRequest): h<Any>

    /**
     * The status goes in the path and paging goes in the query, so getHrRequests(2, 0, 10)
     * requests RestLayer/hrRequest/All/2?page=0&size=10.
     */
    @GET("RestLayer/hrRequest/All/{statusID}")
    fun getHrRequests(
        @Path("statusID") statusID: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): h<AllRequests>

    /**
     * includeFeedback is sent as text, for example includeFeedback=true.
     */
    @GET("RestLayer/hrRequest/{id}")
    fun getHrRequest(
        @Path("id") id: Int,
        @Query("includeFeedback") includeFeedback: Boolean,
    ): h<RequestDetails>

    /**
     * The request id fills the path, and the feedback text goes in the body.
     */
    @POST("RestLayer/hrRequest/{hrRequestId}/feedback")
    fun submitHrRequestFeedback(
        @Path("hrRequestId") hrRequestId: Int,
        @Body request: SubmitHrRequestFeedBackRequest,
    ): h<Any>

    /**
     * The parameter named hrRequestId fills the {complaintId} segment; only the name in the
     * annotation decides where the value goes.
     */
    @POST("RestLayer/complaint/{complaintId}/feedback")
    fun submitComplaintFeedback(
        @Path("complaintId") hrRequestId: Int,
        @Body request: ComplaintFeedbackRequest,
    ): h<Any>

    @GET("RestLayer/complaint/getAllCategories")
    fun getComplaintCategories(@Query("includeSub") includeSub: Boolean): h<List<ComplaintsCategoriesListItem>>

    @POST("RestLayer/complaint/")
    fun submitComplaint(@Body request: ComplaintRequest): h<Any>

    /**
     * Uses the same status-in-path and page/size-in-query scheme as getHrRequests, under
     * complaint.
     */
    @GET("RestLayer/complaint/All/{statusID}")
    fun getComplaints(
        @Path("statusID") statusID: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): h<ComplaintListResponse>

    @GET("RestLayer/complaint/{id}")
    fun getComplaint(
        @Path("id") id: Int,
        @Query("includeFeedback") includeFeedback: Boolean,
    ): h<ComplaintDetails>

    /**
     * The trailing 0 is a fixed part of the path, so every other input comes only from the body.
     */
    @POST("RestLayer/Notifications/GetNotificationList/0")
    fun getNotificationList(@Body request: NotificationListRequest): h<NotificationListResponse>

    /**
     * The String id is URL-encoded by Retrofit before it is placed in the path, and the path
     * resolves from the host root.
     */
    @POST("/RestLayer/Notifications/MarkNotificationSeen/{id}")
    fun markNotificationSeen(@Path("id") id: String): h<MarkNotificationSeenResponse>

    @POST("RestLayer/Notifications/UpdateTopicsSubscription")
    fun updateTopicsSubscription(@Body request: TopicsList): h<Any>

    /**
     * Returns only the feedback entries for one request, while getHrRequest can include feedback
     * through its query flag.
     */
    @GET("RestLayer/hrRequest/{hrRequestId}/feedbacks")
    fun getHrRequestFeedbacks(@Path("hrRequestId") hrRequestId: Int): h<List<HrRequestFeedBackListItem>>

    @GET("RestLayer/complaint/{complaintId}/feedbacks")
    fun getComplaintFeedbacks(@Path("complaintId") complaintId: Int): h<List<FeedbackListItem>>

    @POST("RestLayer/Benefit/getAllOffers")
    fun getAllOffers(@Body request: OffersRequest): h<OffersListResponse>

    @GET("RestLayer/Benefit/getAllOfferCategory")
    fun getOfferCategories(): h<List<BenefitsListItem>>

    @POST("RestLayer/medicalInformation/getAllMedicalInformation")
    fun getMedicalInformation(@Body request: PageRequest2): h<AllMedicalInfoResponse>

    @POST("RestLayer/Survey/GetSurveyList")
    fun getSurveyList(@Body surveyRequest: SurveyListRequest): h<SurveyListResponse>

    /**
     * The id itself is the whole request body and is not wrapped in an object;
     * getQuestionnaireDetails, getVotingDetail, getVotingStatistic and getOfferById send their ids
     * the same way.
     */
    @POST("RestLayer/Survey/GetSurveyDetails")
    fun getSurveyDetails(@Body surveyId: Int): h<Survey>

    @POST("RestLayer/Survey/AddSurveyResponse")
    fun submitSurveyResponse(@Body surveyAnswerRequest: AddSurveyAnswerRequest): h<AddSurveyAnswerResponse>

    @POST("RestLayer/Questionnaire/GetQuestionnaireDetails")
    fun getQuestionnaireDetails(@Body questionnaireId: Int): h<Questionnaire>

    @POST("RestLayer/Questionnaire/GetQuestionnaireList")
    fun getQuestionnaireList(@Body questionnaireRequest: PageRequest3): h<QuestionnaireListResponse>

    @POST("RestLayer/Questionnaire/AddQuestionnaireResponse")
    fun submitQuestionnaireResponse(@Body questionnaireAnswerRequest: AddQuestionnaireAnswerRequest): h<AddQuestionnaireAnswerResponse>

    @POST("RestLayer/Voting/GetVotingDetail")
    fun getVotingDetail(@Body votingId: Int): h<VotingDetailResponse>

    @POST("RestLayer/Voting/AddVotingResponse")
    fun submitVotingResponse(@Body votingAnswerRequest: VotingAnswerRequest): h<AddVotingAnswerResponse>

    @POST("RestLayer/Voting/getVotingStatistic")
    fun getVotingStatistic(@Body votingId: Int): h<VotingStatisticResponse>

    /**
     * Returns VotingDetails for a page request, while getVotingDetail returns a different type,
     * VotingDetailResponse, for one id.
     */
    @POST("RestLayer/Voting/GetVotingList")
    fun getVotingList(@Body votingRequest: VotingRequest): h<VotingDetails>

    @POST("RestLayer/Benefit/getOfferById")
    fun getOfferById(@Body id: Int): h<OfferDetailsResponse>

}
