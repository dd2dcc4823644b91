/*
 * Builds view models the way the dependency injection does, through SwitchingProvider ids and the
 * factory from ViewModelFactoryModule_FactoryFactory. They run over a ResultRepository backed by
 * Retrofit and a local backend server, and each test gets a fresh server and preferences. The
 * tests check that each id yields a UseCaseViewModel, that the factory rejects a class it has no
 * mapping for, that EmployeeRequestsViewModel loads requests after a login, and how ErrorMapper
 * sorts exceptions.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import api.ApiModule;
import app.data.api.RestApi;
import app.di.ViewModelFactoryModule_FactoryFactory;
import app.di.ViewModelProviderFactory;
import app.hr.model.AllRequests;
import app.model.User;
import app.repository.AuthPrefs;
import app.repository.DataSourceWrapper;
import app.repository.LocalDataSource;
import app.repository.ResultApi;
import app.repository.ResultRepository;
import backend.BackendServer;
import benefits.SwitchingProvider;
import com.we.teamcare.view.splash.SplashViewModel;
import encryption.Encryptor;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import modules.AppModule;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import requests.EmployeeRequestsViewModel;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * View models as the DI builds them (SwitchingProvider, ViewModelFactoryModule_FactoryFactory) over the
 * repository and Retrofit, against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {
    private BackendServer server;
    private ResultRepository repository;
    private AuthPrefs prefs;
    /**
     * A method reference, so each get gives a new DefaultSchedulerProvider.
     */
    private final Provider<SchedulerProvider> schedulers = DefaultSchedulerProvider::new;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"));
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("test_prefs", Context.MODE_PRIVATE);
        prefs = new AuthPrefs(preferences);
        // Sends the token that login stored (AuthPrefs' tokenKey is "token").
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + preferences.getString("token", ""))
                        .build()))
                .build();
        // The client is passed so every call goes through the interceptor. The interceptor reads
        // the token from preferences on each request, so a token set by a later login is sent
        // without rebuilding Retrofit.
        RestApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestApi.class);
        repository = new ResultRepository(new DataSourceWrapper(api, api), new LocalDataSource(),
                new ApiModule(), prefs, new Encryptor());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * SwitchingProvider takes the scheduler and repository providers in either order, as
     * schedulerFirst picks. The class is mapped to that provider alone, and a new ViewModelStore
     * means each call builds an instance shared with nothing else.
     */
    private <T extends ViewModel> T viewModel(Class<T> cls, int id, boolean schedulerFirst) {
        Provider<ResultApi> api = () -> repository;
        Provider<ViewModel> provider = schedulerFirst
                ? new SwitchingProvider<>(schedulers, api, id) : new SwitchingProvider<>(api, schedulers, id);
        ViewModelProvider.Factory factory =
                ViewModelFactoryModule_FactoryFactory.factory(new AppModule(), Collections.singletonMap(cls, provider));
        return new ViewModelProvider(new ViewModelStore(), factory).get(cls);
    }

    // Lets the io thread finish and the main looper deliver what it posted.
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls for up to ten seconds, idling the main looper each round so values posted from the
        // io thread reach the LiveData. On timeout it returns quietly, and the caller's asserts
        // then report the state.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void everyIdBuildsItsViewModel() {
        Provider<ResultApi> api = () -> repository;
        // Ids 0 to 27, 28 in all; ids 15 and 20 take the scheduler provider first and the rest
        // take the repository first.
        for (int id = 0; id <= 27; id++) {
            boolean schedulerFirst = id == 15 || id == 20;
            Object vm = (schedulerFirst ? new SwitchingProvider<>(schedulers, api, id)
                    : new SwitchingProvider<>(api, schedulers, id)).get();
            assertTrue(vm instanceof UseCaseViewModel);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void factoryRefusesAClassItHasNoProviderFor() {
        Provider<ViewModel> provider = new SwitchingProvider<>(() -> repository, schedulers, 8);
        // The map holds only EmployeeRequestsViewModel, the class id 8 builds, so asking for
        // SplashViewModel throws IllegalArgumentException.
        new ViewModelProviderFactory(Collections.singletonMap(EmployeeRequestsViewModel.class, provider))
                .create(SplashViewModel.class);
    }

    @Test
    public void employeeRequestsLoadTheSignedInUsersRequests() throws Exception {
        // The login must succeed so that a token is in preferences before the view model calls the
        // server.
        Result<User> login = repository.login("TEAMCARE\\ahmed.hassan", "Emp@2024").blockingGet();
        assertTrue(login instanceof Result.Success);

        EmployeeRequestsViewModel vm = viewModel(EmployeeRequestsViewModel.class, 8, false);
        // Status 0 asks for requests of every status; page 0, with 30 per page.
        vm.loadRequests(0, 0, 30);
        settle(() -> vm.getRequestsState().getValue() instanceof Result.Success);

        Result<AllRequests> state = vm.getRequestsState().getValue();
        // On failure the server's message becomes the assertion text; otherwise the state is
        // printed, as null if nothing arrived before the timeout.
        String failure = state instanceof Result.Error
                ? ((UiEvent.MessageEvent) ((Result.Error) state).exception).message : String.valueOf(state);
        assertTrue(failure, state instanceof Result.Success);
        // Passes only if the seeded data holds requests for the signed-in user.
        assertTrue(((Result.Success<AllRequests>) state).data.getTotalCount() > 0);
    }

    @Test
    public void errorMapperSortsFailures() {
        ErrorMapper mapper = new ErrorMapper();
        // An unknown host maps to NoInternet, a socket timeout to Timeout, and anything else to
        // Other; toUiEvent keeps the exception's own message.
        assertTrue(mapper.toError(new java.net.UnknownHostException("x")) instanceof AppError.NoInternet);
        assertTrue(mapper.toError(new java.net.SocketTimeoutException("x")) instanceof AppError.Timeout);
        assertTrue(mapper.toError(new IllegalStateException("boom")) instanceof AppError.Other);
        assertEquals("boom", ((UiEvent.MessageEvent) mapper.toUiEvent(new IllegalStateException("boom"))).message);
    }
}
