package com.we.teamcare.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import backend.BackendServer;
import com.squareup.picasso.PicassoProvider;
import com.we.teamcare.R;
import com.we.teamcare.view.login.LoginActivity;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the backend stand-in, points the app at it and signs in the seeded staff user through the
 * real login screen; started is the screen the login opened.
 */
public abstract class SignedInTest {
    protected BackendServer server;
    protected Intent started;

    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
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
        waitUntil(() -> (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }
}
