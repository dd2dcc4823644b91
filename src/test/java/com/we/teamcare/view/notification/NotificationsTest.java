/*
 * These tests run a signed-in staff session from SignedInTest against the server and cover the
 * notification list, its paging, the topic settings and the push-message handler. Lists are
 * measured and laid out explicitly so their row view holders exist and can be clicked. settle
 * gives background calls time to finish between one screen and the next. Results are read from
 * adapter counts, the home badge text, switch states and the notifications the NotificationManager
 * shadow recorded.
 */
package com.we.teamcare.view.notification;

import com.we.teamcare.view.SignedInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.we.teamcare.R;
import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.notificationDetails.NotificationDetailsActivity;
import com.we.teamcare.view.settings.SettingsActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import notifications.NotificationAdapter;

/** The notification screens of a signed-in staff user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends SignedInTest {

    /** Lets the calls in flight finish. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds give 1.5 s of looper time and about 0.45 s of real sleep for network
        // threads to answer.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private static void layOut(RecyclerView list) {
        // Sets an exact 1080 by 2000 pixel size so rows are bound and
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    private static String badge(HomeActivity home) {
        TextView badge = home.findViewById(R.id.tv_badge);
        // A missing badge view reads as an empty string, so a wait condition stays false instead
        // of throwing.
        return badge == null ? "" : badge.getText().toString();
    }

    @Test
    public void openingANotificationMarksItSeenAndTheBadgeDrops() throws Exception {
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The first page holds 10 notifications, and the null check keeps the condition from
        // throwing before the adapter is attached.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        assertEquals(10, rows.getAdapter().getItemCount());
        layOut(rows);
        // The click on row 0 queues an intent for NotificationDetailsActivity. That activity is
        // then built from the same intent so its own loading runs.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), details.getComponent().getClassName());
        Robolectric.buildActivity(NotificationDetailsActivity.class, details).setup();
        // The calls the details screen starts must finish before home is built, or the badge would
        // not reflect the opened notification.
        settle();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The badge must read "1" once the opened notification counts as seen.
        waitUntil(() -> "1".equals(badge(home)));
        assertEquals("1", badge(home));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // At 400 pixels high, the list shows fewer rows than the 10 it holds. Scrolling by 100000
        // pixels therefore reaches the end and asks for the next page, which adds one item at
        // index 10.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400);
        rows.scrollBy(0, 100000);
        waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        assertEquals(11, rows.getAdapter().getItemCount());
        NotificationAdapter adapter = (NotificationAdapter) rows.getAdapter();
        assertEquals("Payslip ready", adapter.getItems().get(10).getTitle());
        assertEquals("Your November payslip is ready.", adapter.getItems().get(10).getMessage());
    }

    @Test
    public void topicsChosenOnTheSettingsScreenAreStoredAndShownAgain() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView topics = settings.findViewById(R.id.recycler_view);
        // Four topics are expected, so position 3 is the last switch.
        waitUntil(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() == 4);
        layOut(topics);
        CompoundButton fourth = topics.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.sw_topic);
        // The fourth switch starts unchecked. One click turns it on, and saveChanges receives the
        // save button as its view argument.
        assertFalse(fourth.isChecked());
        fourth.performClick();
        settings.saveChanges(settings.findViewById(R.id.btn_save));
        settle();

        // A fresh SettingsActivity loads the topics again, so a checked fourth switch shows the
        // saved choice came back from the server.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.recycler_view);
        waitUntil(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 4);
        layOut(shown);
        assertTrue(((CompoundButton) shown.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.sw_topic)).isChecked());
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheNotifications() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message is delivered straight to the service with a data payload of title and body,
        // without any Firebase connection.
        service.onMessageReceived(new RemoteMessage.Builder("server")
                .addData("title", "Offer").addData("body", "A new offer is out").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification must carry the body as its content text.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("A new offer is out", shadowOf(posted).getContentText().toString());
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent, which must
        // target NotificationActivity.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
    }
}
