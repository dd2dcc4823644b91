/*
 * Serves as the root dependency graph for the StaffCare application. The constructor first
 * registers one injector-factory provider per Android screen. It then builds the shared bindings
 * (preferences, schedulers, HTTP cache, two OkHttp/Retrofit/RestApi chains, data sources and the
 * result API) as memoized providers, each made from providers built before it. inject fills the
 * application object, and activityInjector gives every screen a dispatcher keyed by class, through
 * which the per-screen factories read this component's public fields.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import api.ApiModule;
import app.auth.AuthServiceHolder;
import app.auth.CacheProvider;
import app.auth.DataRepositoryProvider;
import app.auth.InterceptorProvider;
import app.auth.OkHttpClientProvider;
import app.auth.PreferencesProvider;
import app.auth.RepositoryProvider;
import app.auth.RetrofitProvider;
import app.auth.ServiceApiProvider;
import app.auth.TokenAuthenticator;
import app.auth.ViewModelFactory;
import app.complaint.ui.ComplaintResponseFragment;
import app.data.api.RestApi;
import app.home.HomeFragment;
import app.questionnaire.QuestionnaireAnswerFragment;
import app.questionnaire.QuestionnaireFragment;
import app.repository.AuthPrefs;
import app.repository.DataSource;
import app.repository.ResultApi;
import app.search.SearchFilterFragment;
import app.search.SearchFragment;
import app.viewmodel.SchedulerProvider;
import app.ui.ViewBindings;
import core.Placeholder;
import app.data.RepositoryModule;
import app.network.NetworkModule;
import com.google.gson.Gson;
import modules.AppModule;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import questionnaire.ui.QuestionnairesFragment;
import requests.ui.RequestRespondingFragment;
import retrofit2.Retrofit;
import survey.SurveyQuestionFragment;
import surveys.SurveysFragment;

import com.google.common.collect.ImmutableMap;
import com.we.teamcare.app.StaffCare;
import com.we.teamcare.view.benefits.BenefitsActivity;
import com.we.teamcare.view.complains.allcomplains.ComplainsActivity;
import com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity;
import com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity;
import com.we.teamcare.view.complains.createcomplain.CreateComplainActivity;
import com.we.teamcare.view.createNewRequest.CreateNewRequestActivity;
import com.we.teamcare.view.createNewRequest.CreateRequestStep2Activity;
import com.we.teamcare.view.detailsOfRequest.DetailsOfRequestActivity;
import com.we.teamcare.view.employeeRequests.EmpRequestsActivity;
import com.we.teamcare.view.favourite.FavouriteActivity;
import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.hospitals.HospitalsActivity;
import com.we.teamcare.view.info.InfoActivity;
import com.we.teamcare.view.infodetails.InfoDetailsActivity;
import com.we.teamcare.view.login.LoginActivity;
import com.we.teamcare.view.medicalMain.MedicalMainActivity;
import com.we.teamcare.view.notification.NotificationActivity;
import com.we.teamcare.view.notificationDetails.NotificationDetailsActivity;
import com.we.teamcare.view.offerdetails.OfferDetailsActivity;
import com.we.teamcare.view.offers.OffersActivity;
import com.we.teamcare.view.providerdetails.ProviderDetailsActivity;
import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity;
import com.we.teamcare.view.search.SearchActivity;
import com.we.teamcare.view.selectNetwork.SelectNetworkActivity;
import com.we.teamcare.view.settings.SettingsActivity;
import com.we.teamcare.view.splash.SplashActivity;
import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity;
import com.we.teamcare.view.surveydetails.SurveyDetailsActivity;
import com.we.teamcare.view.voting.VotingActivity;
import com.we.teamcare.view.votingcandidate.CandidateActivity;
import com.we.teamcare.view.votingdetails.VotingDetailsActivity;
import com.we.teamcare.view.votingstats.VotingStatsActivity;
import com.we.teamcare.view.zoom.ZoomActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.io.File;

import javax.inject.Provider;

public final class MainComponent implements  AndroidInjector {
    /**
     * The subcomponents pass this module to ViewModelFactoryModule_FactoryFactory.factory when
     * they build a view-model factory.
     */
    public final AppModule appModule;
    /**
     * This is always this component, and the builder providers hand component.self to the
     * factories they create. Field initializers run before the constructor body, so it is set
     * before any provider captures this.
     */
    public final MainComponent self = this;
    /** Names the subcomponents read this component and its bindings under. */
    public final MainComponent mainComponent = this;
    /**
     * tokenProvider, schedulerProvider, viewModelProviderE and sessionProvider are aliases
     * assigned at the end of the constructor. They stay null until then and afterwards return the
     * same memoized instances as the fields they copy.
     */
    public Provider<SchedulerProvider> tokenProvider;
    public Provider<SchedulerProvider> schedulerProvider;
    public Provider<ResultApi> viewModelProviderE;
    public Provider<AuthPrefs> sessionProvider;
    /**
     * There is one provider per registered screen. Each get returns a new injector factory for
     * that screen, and getMapOfClassOfAndProviderOfFactory keys these providers by the screen's
     * class.
     */
    public Provider<Object> splashInjectorFactory;
    public Provider<Object> loginInjectorFactory;
    public Provider<Object> homeInjectorFactory;
    public Provider<Object> homeFragmentInjectorFactory;
    public Provider<Object> searchInjectorFactory;
    public Provider<Object> searchFragmentInjectorFactory;
    public Provider<Object> selectNetworkInjectorFactory;
    public Provider<Object> infoInjectorFactory;
    public Provider<Object> hospitalsInjectorFactory;
    public Provider<Object> infoDetailsInjectorFactory;
    public Provider<Object> searchFilterInjectorFactory;
    public Provider<Object> favouriteInjectorFactory;
    public Provider<Object> notificationInjectorFactory;
    public Provider<Object> notificationDetailsInjectorFactory;
    public Provider<Object> providerDetailsInjectorFactory;
    public Provider<Object> medicalMainInjectorFactory;
    public Provider<Object> votingInjectorFactory;
    public Provider<Object> votingDetailsInjectorFactory;
    public Provider<Object> surveysInjectorFactory;
    public Provider<Object> surveysFragmentInjectorFactory;
    public Provider<Object> questionnairesFragmentInjectorFactory;
    public Provider<Object> surveyDetailsInjectorFactory;
    public Provider<Object> questionnaireDetailsInjectorFactory;
    public Provider<Object> benefitsInjectorFactory;
    public Provider<Object> candidateInjectorFactory;
    public Provider<Object> votingStatsInjectorFactory;
    public Provider<Object> offersInjectorFactory;
    public Provider<Object> offerDetailsInjectorFactory;
    public Provider<Object> zoomInjectorFactory;
    public Provider<Object> surveyQuestionInjectorFactory;
    public Provider<Object> questionnaireAnswerInjectorFactory;
    public Provider<Object> questionnaireFragmentInjectorFactory;
    public Provider<Object> settingsInjectorFactory;
    public Provider<Object> complainsInjectorFactory;
    public Provider<Object> complainsDetailsInjectorFactory;
    public Provider<Object> createComplainInjectorFactory;
    public Provider<Object> createComplainStep2InjectorFactory;
    public Provider<Object> complaintResponseInjectorFactory;
    public Provider<Object> createNewRequestInjectorFactory;
    public Provider<Object> createRequestStep2InjectorFactory;
    public Provider<Object> empRequestsInjectorFactory;
    public Provider<Object> requestRespondingInjectorFactory;
    public Provider<Object> detailsOfRequestInjectorFactory;
    /**
     * This wraps the Application given to the constructor; the shared-preferences, cache-directory
     * and primary and secondary HTTP client providers read it.
     */
    public Provider<Application> applicationProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AuthPrefs> authPrefsProvider;
    /**
     * The subcomponents read this together with resultApiProvider to build their
     * ViewModelSwitchingProvider.
     */
    public Provider<SchedulerProvider> schedulerProviderProvider;
    public Provider<File> cacheDirProvider;
    public Provider<Cache> httpCacheProvider;
    public Provider<HttpLoggingInterceptor> networkInterceptorProvider;
    public Provider<AuthServiceHolder> authInterceptorProvider;
    public Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    /**
     * The primary and secondary chains share the cache, logging interceptor, authenticator and
     * application. They differ only in the trailing integer given to OkHttpClientProvider,
     * RetrofitProvider and ServiceApiProvider: 1 on the primary chain and 0 on the secondary.
     */
    public Provider<OkHttpClient> primaryHttpClientProvider;
    public Provider<Gson> jsonParserProvider;
    public Provider<Retrofit> primaryRestClientProvider;
    public Provider<RestApi> primaryRestApiProvider;
    public Provider<OkHttpClient> secondaryHttpClientProvider;
    public Provider<Retrofit> secondaryRestClientProvider;
    public Provider<RestApi> secondaryRestApiProvider;
    /**
     * remoteDataSourceProvider combines both RestApi chains. resultApiProvider, built on top of
     * it, is what every subcomponent here passes to its ViewModelSwitchingProvider.
     */
    public Provider<DataSource> remoteDataSourceProvider;
    public Provider<DataSource> localDataSourceProvider;
    public Provider<ResultApi> resultApiProvider;

    /**
     * Order matters in this body: each binding is constructed with references to fields assigned
     * on earlier lines, so moving a line above a field it reads would hand null to that provider.
     * The memoized providers create nothing until their first get, and the placeholder is ignored.
     */
    public MainComponent(
            AppModule appModule,
            ViewBindings viewBindings,
            ProvidersModule providersModule,
            NetworkModule retrofitModule,
            ApiModule apiModule,
            RepositoryModule repositoryModule,
            Application application,
            Placeholder placeholder) {
        this.appModule = appModule;
        // The injector-factory providers only capture this and read the component when get is
        // called, so their position before the bindings below does not affect them.
        this.splashInjectorFactory = new SplashActivitySubcomponentBuilderProvider(this);
        this.loginInjectorFactory = new LoginActivityBuilderProvider(this);
        this.homeInjectorFactory = new HomeBuilderProvider(this);
        this.homeFragmentInjectorFactory = new HomeFragmentBuilderProvider(this);
        this.searchInjectorFactory = new SearchActivitySubcomponentBuilderProvider(this);
        this.searchFragmentInjectorFactory = new ViewModelHostSubcomponentBuilderProvider(this);
        this.selectNetworkInjectorFactory = new SelectNetworkActivitySubcomponentBuilderProvider(this);
        this.infoInjectorFactory = new InfoActivitySubcomponentBuilderProvider(this);
        this.hospitalsInjectorFactory = new HospitalsInjectorFactoryProvider(this);
        this.infoDetailsInjectorFactory = new InfoDetailsActivityBuilderProvider(this);
        this.searchFilterInjectorFactory = new SearchFilterFragmentBuilderProvider(this);
        this.favouriteInjectorFactory = new FavouriteActivityBuilderProvider(this);
        this.notificationInjectorFactory = new NotificationActivityBuilderProvider(this);
        this.notificationDetailsInjectorFactory = new NotificationDetailsActivityBuilderProvider(this);
        this.providerDetailsInjectorFactory = new ProviderDetailsActivityBuilderProvider(this);
        this.medicalMainInjectorFactory = new MedicalMainActivityBuilderProvider(this);
        this.votingInjectorFactory = new VotingBuilderProvider(this);
        this.votingDetailsInjectorFactory = new VotingDetailsBuilderProvider(this);
        this.surveysInjectorFactory = new SurveysActivityBuilderProvider(this);
        this.surveysFragmentInjectorFactory = new DetailFragmentInjectorFactoryProvider(this);
        this.questionnairesFragmentInjectorFactory = new QuestionnairesFragmentBuilderProvider(this);
        this.surveyDetailsInjectorFactory = new SurveyDetailsActivityInjectorFactoryProvider(this);
        this.questionnaireDetailsInjectorFactory = new QuestionnaireDetailsBuilderFactoryProvider(this);
        this.benefitsInjectorFactory = new BenefitsBuilderFactoryProvider(this);
        this.candidateInjectorFactory = new CandidateInjectorFactoryProvider(this);
        this.votingStatsInjectorFactory = new VotingStatsActivityBuilderProvider(this);
        this.offersInjectorFactory = new OffersActivityBuilderProvider(this);
        this.offerDetailsInjectorFactory = new OfferDetailsActivityBuilderProvider(this);
        this.zoomInjectorFactory = new ZoomActivityBuilderProvider(this);
        this.surveyQuestionInjectorFactory = new OfferItemFactoryProvider(this);
        this.questionnaireAnswerInjectorFactory = new QuestionnaireAnswerFactoryProvider(this);
        this.questionnaireFragmentInjectorFactory = new QuestionnaireFragmentBuilderProvider(this);
        this.settingsInjectorFactory = new SettingsBuilderProvider(this);
        this.complainsInjectorFactory = new ComplainsActivityBuilderProvider(this);
        this.complainsDetailsInjectorFactory = new ComplainsDetailsActivityBuilderProvider(this);
        this.createComplainInjectorFactory = new CreateComplainActivityBuilderProvider(this);
        this.createComplainStep2InjectorFactory = new CreateComplainStep2ActivityBuilderProvider(this);
        this.complaintResponseInjectorFactory = new ComplaintResponseFragmentBuilderProvider(this);
        this.createNewRequestInjectorFactory = new CreateNewRequestActivityBuilderProvider(this);
        this.createRequestStep2InjectorFactory = new CreateRequestStep2ActivityBuilderProvider(this);
        this.empRequestsInjectorFactory = new EmpRequestsActivityBuilderProvider(this);
        this.requestRespondingInjectorFactory = new RequestRespondingFragmentBuilderProvider(this);
        this.detailsOfRequestInjectorFactory = new DetailsOfRequestActivityBuilderProvider(this);
        // InstanceFactory returns the same Application on every get; the preferences and
        // cache-directory chains start from it.
        this.applicationProvider = InstanceFactory.create(application);
        // DoubleCheck makes each binding create its object on the first get and return that same
        // instance afterwards, with the first creation synchronized across threads. For example,
        // StaffCare.authPrefs and everything else built from authPrefsProvider share one
        // AuthPrefs.
        this.sharedPreferencesProvider = DoubleCheck.provider(new PreferencesProvider(viewBindings, this.applicationProvider, 1));
        // This reads sharedPreferencesProvider, so it must follow the line above. The same
        // PreferencesProvider class is reused here with a different module and trailing integer (1
        // above, 0 here).
        this.authPrefsProvider = DoubleCheck.provider(new PreferencesProvider(repositoryModule, this.sharedPreferencesProvider, 0));
        this.schedulerProviderProvider = DoubleCheck.provider(new RepositoryProvider(viewBindings, 2));
        // cacheDirProvider is built from the application and then feeds httpCacheProvider, so
        // these two lines must stay in this order.
        this.cacheDirProvider = DoubleCheck.provider(new CacheProvider(providersModule, this.applicationProvider, 1));
        this.httpCacheProvider = DoubleCheck.provider(new CacheProvider(providersModule, this.cacheDirProvider, 0));
        // Both interceptor bindings come from InterceptorProvider and are separated only by the
        // trailing integer. The variant built with 1 is typed AuthServiceHolder and is also handed
        // to the authenticator and to both ServiceApiProvider instances.
        this.networkInterceptorProvider = DoubleCheck.provider(new InterceptorProvider(providersModule, 0));
        this.authInterceptorProvider = DoubleCheck.provider(new InterceptorProvider(providersModule, 1));
        // The TokenAuthenticator binding is built by the ViewModelFactory class from the
        // AuthServiceHolder and AuthPrefs providers, so both must already be assigned.
        this.tokenAuthenticatorProvider = DoubleCheck.provider(new ViewModelFactory(providersModule, this.authInterceptorProvider, this.authPrefsProvider, 0));
        // The primary client takes the cache, the logging interceptor, the authenticator and the
        // application. All four are memoized, so the secondary client below shares those same
        // instances.
        this.primaryHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(providersModule, this.httpCacheProvider, this.networkInterceptorProvider, this.tokenAuthenticatorProvider, this.applicationProvider, 1));
        // Both Retrofit instances share this single Gson binding.
        this.jsonParserProvider = DoubleCheck.provider(new RepositoryProvider(retrofitModule, 1));
        this.primaryRestClientProvider = DoubleCheck.provider(new RetrofitProvider(retrofitModule, this.primaryHttpClientProvider, this.jsonParserProvider, 1));
        // Each RestApi is built from its own Retrofit provider plus the shared AuthServiceHolder
        // provider.
        this.primaryRestApiProvider = DoubleCheck.provider(new ServiceApiProvider(apiModule, this.primaryRestClientProvider, this.authInterceptorProvider, 1));
        this.secondaryHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(providersModule, this.httpCacheProvider, this.networkInterceptorProvider, this.tokenAuthenticatorProvider, this.applicationProvider, 0));
        this.secondaryRestClientProvider = DoubleCheck.provider(new RetrofitProvider(retrofitModule, this.secondaryHttpClientProvider, this.jsonParserProvider, 0));
        this.secondaryRestApiProvider = DoubleCheck.provider(new ServiceApiProvider(apiModule, this.secondaryRestClientProvider, this.authInterceptorProvider, 0));
        // This needs both RestApi providers, so it must come after both chains.
        this.remoteDataSourceProvider = DoubleCheck.provider(new ViewModelFactory(repositoryModule, this.primaryRestApiProvider, this.secondaryRestApiProvider, 1));
        this.localDataSourceProvider = DoubleCheck.provider(new RepositoryProvider(repositoryModule, 0));
        // This is the last binding in the chain. It depends on the remote and local data sources
        // and on AuthPrefs, all of which are assigned by this point.
        this.resultApiProvider = DoubleCheck.provider(new DataRepositoryProvider(repositoryModule, this.remoteDataSourceProvider, this.localDataSourceProvider, this.authPrefsProvider));
        // The aliases are assigned last, after their targets exist; assigning them any earlier
        // would copy null.
        this.tokenProvider = this.schedulerProviderProvider;
        this.schedulerProvider = this.schedulerProviderProvider;
        this.viewModelProviderE = this.resultApiProvider;
        this.sessionProvider = this.authPrefsProvider;
    }


    /**
     * This expects the StaffCare application, and any other object fails the cast. The dispatching
     * injector is set through Dagger's members injector, then authPrefs is taken from the memoized
     * provider: the first call creates the AuthPrefs and later calls return the same one.
     */
    @Override
    public void inject(Object instance) {
        StaffCare staffcare = (StaffCare) instance;
        DaggerApplication_MembersInjector.injectAndroidInjector(staffcare, activityInjector());
        staffcare.authPrefs = authPrefsProvider.get();
    }



    /**
     * Builds a new DispatchingAndroidInjector and a new factory map on every call, and the second
     * argument is an empty map. Subcomponents call this in their own inject, so each injected
     * screen gets an injector that can dispatch to every class in the map.
     */
    public final DispatchingAndroidInjector<Object> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactory(), ImmutableMap.of());
    }

    // Injector factories keyed by the Android class they inject.
    private ImmutableMap getMapOfClassOfAndProviderOfFactory() {
        // The expected size of 43 equals the number of put calls. ImmutableMap.Builder.build
        // throws IllegalArgumentException on a repeated key, so a class registered twice fails on
        // the first activityInjector call, and a class left out has no factory to dispatch to.
        return ImmutableMap.builderWithExpectedSize(43)
                .put(SplashActivity.class, splashInjectorFactory)
                .put(LoginActivity.class, loginInjectorFactory)
                .put(HomeActivity.class, homeInjectorFactory)
                .put(HomeFragment.class, homeFragmentInjectorFactory)
                .put(SearchActivity.class, searchInjectorFactory)
                .put(SearchFragment.class, searchFragmentInjectorFactory)
                .put(SelectNetworkActivity.class, selectNetworkInjectorFactory)
                .put(InfoActivity.class, infoInjectorFactory)
                .put(HospitalsActivity.class, hospitalsInjectorFactory)
                .put(InfoDetailsActivity.class, infoDetailsInjectorFactory)
                .put(SearchFilterFragment.class, searchFilterInjectorFactory)
                .put(FavouriteActivity.class, favouriteInjectorFactory)
                .put(NotificationActivity.class, notificationInjectorFactory)
                .put(NotificationDetailsActivity.class, notificationDetailsInjectorFactory)
                .put(ProviderDetailsActivity.class, providerDetailsInjectorFactory)
                .put(MedicalMainActivity.class, medicalMainInjectorFactory)
                .put(VotingActivity.class, votingInjectorFactory)
                .put(VotingDetailsActivity.class, votingDetailsInjectorFactory)
                .put(SurveysActivity.class, surveysInjectorFactory)
                .put(SurveysFragment.class, surveysFragmentInjectorFactory)
                .put(QuestionnairesFragment.class, questionnairesFragmentInjectorFactory)
                .put(SurveyDetailsActivity.class, surveyDetailsInjectorFactory)
                .put(QuestionnaireDetailsActivity.class, questionnaireDetailsInjectorFactory)
                .put(BenefitsActivity.class, benefitsInjectorFactory)
                .put(CandidateActivity.class, candidateInjectorFactory)
                .put(VotingStatsActivity.class, votingStatsInjectorFactory)
                .put(OffersActivity.class, offersInjectorFactory)
                .put(OfferDetailsActivity.class, offerDetailsInjectorFactory)
                .put(ZoomActivity.class, zoomInjectorFactory)
                .put(SurveyQuestionFragment.class, surveyQuestionInjectorFactory)
                .put(QuestionnaireAnswerFragment.class, questionnaireAnswerInjectorFactory)
                .put(QuestionnaireFragment.class, questionnaireFragmentInjectorFactory)
                .put(SettingsActivity.class, settingsInjectorFactory)
                .put(ComplainsActivity.class, complainsInjectorFactory)
                .put(ComplainsDetailsActivity.class, complainsDetailsInjectorFactory)
                .put(CreateComplainActivity.class, createComplainInjectorFactory)
                .put(CreateComplainStep2Activity.class, createComplainStep2InjectorFactory)
                .put(ComplaintResponseFragment.class, complaintResponseInjectorFactory)
                .put(CreateNewRequestActivity.class, createNewRequestInjectorFactory)
                .put(CreateRequestStep2Activity.class, createRequestStep2InjectorFactory)
                .put(EmpRequestsActivity.class, empRequestsInjectorFactory)
                .put(RequestRespondingFragment.class, requestRespondingInjectorFactory)
                .put(DetailsOfRequestActivity.class, detailsOfRequestInjectorFactory)
                .build();
    }

}
