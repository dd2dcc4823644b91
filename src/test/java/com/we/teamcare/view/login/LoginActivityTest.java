/*
 * Each test starts a BackendServer on a free port, seeded from a JSON file, and points the app at
 * it through the teamcare.baseUrl system property. It then drives LoginActivity by typing a user
 * name and password and clicking the login button. logIn alternates Robolectric main-looper idling
 * with short real sleeps until a started activity or a toast appears. This lets the tests check
 * which screen a staff or family account reaches, which toast a bad password gives, and what the
 * server recorded. The server is stopped after every test.
 */
package com.we.teamcare.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import backend.BackendServer;
import com.squareup.picasso.PicassoProvider;
import com.we.teamcare.R;
import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.medicalMain.MedicalMainActivity;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing in through the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Port 0 lets the server pick any free port, and port() reports the chosen one, so the
        // base URL can only be built after start returns.
        server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"));
        System.setProperty("teamcare.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        // Sets up PicassoProvider before any activity is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() throws InterruptedException {
        // Runs the main looper through 100 ms of simulated time so posted callbacks execute. The
        // real 30 ms sleep then gives background threads time to answer and post their results
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(30);
    }

    private Intent logIn(String user, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // Polls for at most 100 rounds, which is about 3 s of real sleep and 10 s of looper time,
        // and stops at the first started activity or any toast.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A toast with no started activity returns null, which the wrong-password test relies
            // on. If neither appears in time, the result is also null, and a later getComponent
            // call fails.
            if (next != null || ShadowToast.getLatestToast() != null) return next;
        }
        return null;
    }

    @Test
    public void staffUserReachesHomeAndHandsThePushTokenToTheServer() throws Exception {
        // The Java escape types a single backslash, so the field holds TEAMCARE\ahmed.hassan.
        Intent next = logIn("TEAMCARE\\ahmed.hassan", "Emp@2024");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // deviceTokens(1) must hold at least one entry after the staff sign-in, which shows the
        // push token reached the server.
        assertFalse(server.deviceTokens(1).isEmpty());
    }

    @Test
    public void familyUserReachesTheMedicalScreen() throws Exception {
        Intent next = logIn("mona.ali", "Family@2024");
        assertEquals(MedicalMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        logIn("mona.ali", "not her password");
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSignInOnTheSameScreenOpensHomeOnce() throws Exception {
        // One activity is reused with the same credentials for two clicks, so each click can be
        // checked to start HomeActivity exactly once.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText("TEAMCARE\\ahmed.hassan");
        ((EditText) activity.findViewById(R.id.et_password)).setText("Emp@2024");
        int homes = 0;
        // On attempt n the inner loop polls up to 100 times until the running total reaches n, so
        // the second click happens only after the first home start has been counted.
        for (int attempt = 1; attempt <= 2; attempt++) {
            activity.findViewById(R.id.btn_login).performClick();
            for (int i = 0; i < 100 && homes < attempt; i++) homes += homesStarted();
        }
        // Ten extra rounds catch any late duplicate start. The total must still be exactly 2.
        for (int i = 0; i < 10; i++) homes += homesStarted();
        assertEquals(2, homes);
    }

    private static int homesStarted() throws InterruptedException {
        idle();
        int homes = 0;
        // getNextStartedActivity removes each intent it returns, so this loop drains the queue and
        // counts only HomeActivity intents.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (next.getComponent().getClassName().equals(HomeActivity.class.getName())) homes++;
        return homes;
    }
}
