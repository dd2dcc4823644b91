/*
 * Test that walks through the app's first screens against a locally started backend seeded from a
 * JSON file. After the splash activity it follows at most four further started activities, filling
 * in and pressing the login form when a screen has one. For each screen it advances the main
 * looper, lists the visible texts and draws the window into a numbered PNG. The shot counter
 * numbers the pictures in the order the screens appeared.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.we.teamcare.R;
import com.we.teamcare.view.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a user does, against the backend stand-in: the launcher activity, then
 * each screen it opens; on the login screen it types the user name and password and presses the
 * button. Prints what each screen shows and writes a PNG of it under target/screens.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * (-Dstart.user=... -Dstart.password=... pick another seeded user.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {
    /**
     * Incremented before each picture, so the files are numbered from 1 in the order screens
     * appeared.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"));
        // The base URL carries the port the server reports and is set as a system property before
        // any activity is built.
        System.setProperty("teamcare.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        // Android starts the app's content providers (Picasso's among them) before the first
        // screen; Robolectric creates them when asked.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(activity);
            // Four steps after the splash screen; the loop ends early when no activity starts
            // within the wait.
            for (int step = 0; step < 4; step++) {
                Intent next = waitForNextActivity();
                if (next == null) break;
                // The activity is built with the started intent itself, so it receives the extras
                // the previous screen put in it.
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
                show(activity);
                // A screen counts as the login screen when it contains btn_login; the press only
                // starts a request, and the screen it leads to is picked up by the next round of
                // the loop.
                if (activity.findViewById(R.id.btn_login) != null) {
                    ((EditText) activity.findViewById(R.id.et_username)).setText(System.getProperty("start.user", "TEAMCARE\\ahmed.hassan"));
                    ((EditText) activity.findViewById(R.id.et_password)).setText(System.getProperty("start.password", "Emp@2024"));
                    activity.findViewById(R.id.btn_login).performClick();
                    System.out.println("pressed: login");
                }
            }
        } finally {
            // Stopping in finally releases the server even when a screen throws.
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent: an intent without a component makes getComponent() null and
        // this call throw NullPointerException.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static Intent waitForNextActivity() throws InterruptedException {
        // A 15-second real-time deadline; each round gives the looper 200 ms of simulated time and
        // the network threads 50 ms of real time, and null means no activity started in that time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        // Images come over HTTP on Picasso's threads: give them real time as well as looper time.
        for (int i = 0; i < 10; i++) {
            // Ten rounds give 1 s of looper time and about 1 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen: " + activity.getClass().getSimpleName() + " " + texts);
        // createBitmap rejects a width or height of 0, which a decor view that has not been laid
        // out would give, hence the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Transparent parts of the window come out white in the PNG instead of clear.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden texts
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in child order, so texts come out in layout order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
