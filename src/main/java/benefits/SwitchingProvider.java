/*
 * Builds view models by id. get() switches on the id, takes one value from each of the two stored
 * providers, casts them through api and schedulers, and calls that view model's constructor.
 * Nothing is cached, so both providers are asked again on every get(). ViewModelSwitchingProvider
 * reuses this class under its own name.
 */
package benefits;

import javax.inject.Provider;

import app.complaint.CreateComplainViewModel;
import app.complaint.ui.ComplaintDetailsViewModel;
import app.favourite.FavouritesViewModel;
import app.login.LoginViewModel;
import app.repository.ResultApi;
import app.search.FilterViewModel;
import app.search.SearchViewModel;
import app.ui.complain.ComplainViewModel;
import app.ui.voting.VotingViewModel;
import app.viewmodel.SchedulerProvider;
import app.votingstats.viewmodel.VotingStatsViewModel;
import com.we.teamcare.view.providerdetails.ProviderDetailsViewModel;
import com.we.teamcare.view.splash.SplashViewModel;
import com.we.teamcare.view.votingcandidate.CandidateViewModel;
import complaint.ComplaintViewModel;
import createrequest.CreateNewRequestViewModel;
import createrequest.CreateRequestStep2ViewModel;
import info.InfoViewModel;
import notifications.NotificationViewModel;
import offerdetails.OfferDetailsViewModel;
import offersviewmodel.OffersViewModel;
import requests.EmployeeRequestsViewModel;
import requests.ui.RequestViewModel;
import settings.SettingsViewModel;
import survey.SurveyViewModel;
import surveys.SurveysViewModel;
import voting.VotingDetailsViewModel;

/**
 * Builds the view model with the given id, new on every get(), from the two providers the
 * subcomponent passes: the ResultApi first and the SchedulerProvider second, except for ids 15
 * and 20, whose view models take the SchedulerProvider first and whose subcomponents pass it
 * first.
 */
public class SwitchingProvider<T> implements Provider<T> {
    /**
     * Passed to api or schedulers depending on the id, so the type it must yield follows the table
     * in get().
     */
    private final Provider<?> first;
    private final Provider<?> second;
    /**
     * Chosen by the caller; only 0 to 27 are handled.
     */
    private final int id;

    public SwitchingProvider(Provider<?> first, Provider<?> second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    /**
     * The casts to T are unchecked and erased, so asking for the wrong type for an id fails only
     * where the caller uses the result, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        switch (id) {
            case 0: return (T) new BenefitsViewModel(api(first), schedulers(second));
            case 1: return (T) new ComplainViewModel(api(first), schedulers(second));
            case 2: return (T) new ComplaintDetailsViewModel(api(first), schedulers(second));
            case 3: return (T) new ComplaintViewModel(api(first), schedulers(second));
            case 4: return (T) new CreateComplainViewModel(api(first), schedulers(second));
            case 5: return (T) new CreateNewRequestViewModel(api(first), schedulers(second));
            case 6: return (T) new CreateRequestStep2ViewModel(api(first), schedulers(second));
            case 7: return (T) new RequestViewModel(api(first), schedulers(second));
            case 8: return (T) new EmployeeRequestsViewModel(api(first), schedulers(second));
            case 9: return (T) new FavouritesViewModel(api(first), schedulers(second));
            case 10: return (T) new InfoViewModel(api(first), schedulers(second));
            case 11: return (T) new LoginViewModel(api(first), schedulers(second));
            case 12: return (T) new NotificationViewModel(api(first), schedulers(second));
            case 13: return (T) new OfferDetailsViewModel(api(first), schedulers(second));
            case 14: return (T) new OffersViewModel(api(first), schedulers(second));
            // For id 15 the first provider must yield the SchedulerProvider; if it yields the
            // ResultApi instead, schedulers throws ClassCastException.
            case 15: return (T) new ProviderDetailsViewModel(schedulers(first), api(second));
            // Two classes are named QuestionnaireViewModel, so ids 16 and 21 give their packages
            // in full.
            case 16: return (T) new app.questionnaire.QuestionnaireViewModel(api(first), schedulers(second));
            case 17: return (T) new FilterViewModel(api(first), schedulers(second));
            case 18: return (T) new SearchViewModel(api(first), schedulers(second));
            case 19: return (T) new SettingsViewModel(api(first), schedulers(second));
            case 20: return (T) new SplashViewModel(schedulers(first), api(second));
            case 21: return (T) new questionnaire.ui.QuestionnaireViewModel(api(first), schedulers(second));
            case 22: return (T) new SurveysViewModel(api(first), schedulers(second));
            case 23: return (T) new SurveyViewModel(api(first), schedulers(second));
            case 24: return (T) new VotingViewModel(api(first), schedulers(second));
            case 25: return (T) new CandidateViewModel(api(first), schedulers(second));
            case 26: return (T) new VotingDetailsViewModel(api(first), schedulers(second));
            case 27: return (T) new VotingStatsViewModel(api(first), schedulers(second));
            // An id outside 0 to 27 is not caught at construction; it fails at the first get(),
            // with the id as the message.
            default: throw new AssertionError(id);
        }
    }

    /**
     * Calls provider.get() once per use; a value of another type throws ClassCastException here.
     */
    private static ResultApi api(Provider<?> provider) {
        return (ResultApi) provider.get();
    }

    /**
     * The same as api, for the scheduler argument.
     */
    private static SchedulerProvider schedulers(Provider<?> provider) {
        return (SchedulerProvider) provider.get();
    }
}
