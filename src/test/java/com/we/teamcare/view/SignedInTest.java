/*
 * Base for Robolectric screen tests that need a signed-in session. Before each test it starts a
 * BackendServer on a free port, points the app's base URL at it through a system property, and
 * submits the login form with the seeded staff credentials. The screen the login opens is kept in
 * started. Subclasses then use waitUntil, nextStarted and rows to pump the main looper until
 * network results reach the views. The server is stopped after each test.
 */
package com.we.teamcare.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
    /**
     * A new server per test, so subclasses can change its seeded data, such as a status, before
     * they open a screen.
     */
    protected BackendServer server;
    protected Intent started;

    /**
     * Polls at most 100 times. Each round advances the paused main looper by 100 ms so posted
     * callbacks run, then sleeps 30 ms of real time so the server and background threads can
     * progress. On timeout it returns without failing, so callers assert afterwards.
     */
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    protected static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it takes. getNextStartedActivity
        // removes that intent from the queue, so each call yields the next launch in order, or
        // null once polling gives up.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The list's rows once it holds count of them, laid out so they can be read and tapped. */
    protected static RecyclerView rows(View root, int id, int count) throws InterruptedException {
        waitUntil(() -> root.findViewById(id) != null && ((RecyclerView) root.findViewById(id)).getAdapter() != null
                && ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount() == count);
        RecyclerView list = root.findViewById(id);
        assertEquals(count, list.getAdapter().getItemCount());
        // A RecyclerView creates child views only after measure and layout. An exact 1080 by 4000
        // pixel size gives short lists a child for every row, so getChildAt(i) is the row at
        // adapter position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    protected static RecyclerView rows(Activity activity, int id, int count) throws InterruptedException {
        return rows(activity.getWindow().getDecorView(), id, count);
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Before
    public void signIn() throws Exception {
        // Port 0 lets the server choose a free port, which is read back through port().
        server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"));
        // Must be set before any screen builds its network client, which is why it comes before
        // the login screen is launched.
        System.setProperty("teamcare.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        // Robolectric does not start content providers on its own, so Picasso's provider is
        // registered here for code that loads images through Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("TEAMCARE\\ahmed.hassan");
        ((EditText) login.findViewById(R.id.et_password)).setText("Emp@2024");
        login.findViewById(R.id.btn_login).performClick();
        // The first activity launched after the login click is the login result; subclasses build
        // their first screen from started.
        waitUntil(() -> (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }
}
