package com.we.teamcare.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.repository.AuthPrefs;
import backend.BackendServer;
import com.squareup.picasso.PicassoProvider;
import com.we.teamcare.R;
import com.we.teamcare.app.StaffCare;
import com.we.teamcare.view.login.LoginActivity;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The home screen of a signed-in staff user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private BackendServer server;
    private HomeActivity home;

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    @Before
    public void signIn() throws Exception {
        server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"));
        System.setProperty("teamcare.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        Robolectric.setupContentProvider(PicassoProvider.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("TEAMCARE\\ahmed.hassan");
        ((EditText) login.findViewById(R.id.et_password)).setText("Emp@2024");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheUsersNameTheBannersAndTheUnseenCount() throws Exception {
        ViewPager pager = home.findViewById(R.id.vp_viewpager);
        waitUntil(() -> pager.getAdapter() != null && home.findViewById(R.id.tv_badge) != null
                && "2".contentEquals(((TextView) home.findViewById(R.id.tv_badge)).getText()));
        assertEquals("Welcome, Ahmed Hassan", ((TextView) home.findViewById(R.id.tv_welcome)).getText().toString());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_badge)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        MenuItem logout = new RoboMenuItem(R.id.menu_item_logout);
        home.onNavigationItemSelected(logout);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        AuthPrefs prefs = ((StaffCare) RuntimeEnvironment.getApplication()).injector;
        assertNull(prefs.preferences.getString(prefs.tokenKey, null));
    }
}
