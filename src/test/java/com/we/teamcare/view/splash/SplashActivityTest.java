/*
 * Each test starts a BackendServer seeded from a JSON file, points the app's base URL at it, and
 * launches SplashActivity. It then reads which activity or dialog the splash produces. What the
 * splash does depends on the session stored in AuthPrefs and on the minimum Android version the
 * server reports. With no session it opens login, with a staff session it opens home, and with a
 * minimum above the app's it shows an update dialog.
 */
package com.we.teamcare.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.repository.AuthPrefs;
import backend.BackendServer;
import com.we.teamcare.R;
import com.we.teamcare.app.StaffCare;
import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.login.LoginActivity;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app starts as Android starts it: the Application and its component, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"));
        System.setProperty("teamcare.baseUrl", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent nextActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            // Each round advances 200 ms of looper time and checks for a started activity before
            // sleeping 30 ms of real time. After 100 rounds with nothing started, the method
            // returns null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(30);
        }
        return null;
    }

    @Test
    public void withoutSessionSplashOpensLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void withStaffSessionSplashOpensHome() throws Exception {
        AuthPrefs prefs = ((StaffCare) RuntimeEnvironment.getApplication()).authPrefs;
        // The user type and token keys are written through the app's own AuthPrefs. commit writes
        // synchronously, so the session is stored before the splash reads it.
        prefs.preferences.edit().putString(prefs.userTypeKey, "EMPLOYEE").putString(prefs.tokenKey, "t").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void minimumVersionAboveTheAppsShowsTheUpdateDialog() throws Exception {
        // The server reports a minimum version of "48", which the test expects to be above the
        // app's own version.
        server.setMinAndroidVersion("48");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to 50 rounds until any dialog has been shown.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The update dialog is identified by its neutral button, which carries the update_btn
        // text.
        assertEquals(activity.getString(R.string.update_btn), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
