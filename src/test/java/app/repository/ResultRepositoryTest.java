/*
 * Runs ResultRepository over a real Retrofit client against a local backend server seeded from a
 * JSON file, started before each test and stopped after it. The tests check that a good reply
 * arrives as Result.Success with its parsed body, and that a rejected login arrives as
 * Result.Error carrying the server's message.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import api.ApiModule;
import app.data.api.RestApi;
import app.model.MinSupportResponse;
import app.model.User;
import app.viewmodel.Result;
import app.viewmodel.UiEvent;
import backend.BackendServer;
import encryption.Encryptor;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The repository over Retrofit against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ResultRepositoryTest {
    private BackendServer server;
    private ResultRepository repository;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"));
        // The base URL takes the port the server reports, not the 0 passed to start.
        RestApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestApi.class);
        AuthPrefs prefs = new AuthPrefs(RuntimeEnvironment.getApplication()
                .getSharedPreferences("test_prefs", Context.MODE_PRIVATE));
        // The same RestApi fills both arguments of DataSourceWrapper.
        repository = new ResultRepository(new DataSourceWrapper(api, api), new LocalDataSource(),
                new ApiModule(), prefs, new Encryptor());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void responseBecomesSuccess() {
        // blockingGet waits on the test thread, so neither schedulers nor the main looper take
        // part.
        Result<MinSupportResponse> result = repository.getSession().blockingGet();
        assertTrue(result instanceof Result.Success);
        assertEquals("40", ((Result.Success<MinSupportResponse>) result).data.getAndroidVersion());
    }

    @Test
    public void httpErrorBecomesErrorWithTheServersMessage() throws Exception {
        Result<User> result = repository.login("mona.ali", "not her password").blockingGet();
        assertTrue(result instanceof Result.Error);
        // The cast to MessageEvent fails with ClassCastException if the error maps to another
        // UiEvent kind.
        UiEvent event = ((Result.Error) result).exception;
        assertEquals("Wrong user name or password", ((UiEvent.MessageEvent) event).message);
    }
}
