/*
 * Checks the home screen that the login launched: the welcome text, the banner pager, the unseen
 * badge, the six service tiles and logout. Each test builds a new HomeActivity in openHome from
 * the intent the sign-in captured.
 */
package com.we.teamcare.view.home;

import com.we.teamcare.view.SignedInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.repository.AuthPrefs;
import com.we.teamcare.R;
import com.we.teamcare.app.StaffCare;
import com.we.teamcare.view.benefits.BenefitsActivity;
import com.we.teamcare.view.complains.allcomplains.ComplainsActivity;
import com.we.teamcare.view.employeeRequests.EmpRequestsActivity;
import com.we.teamcare.view.login.LoginActivity;
import com.we.teamcare.view.selectNetwork.SelectNetworkActivity;
import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity;
import com.we.teamcare.view.voting.VotingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The home screen of a signed-in staff user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends SignedInTest {
    private HomeActivity home;

    @Before
    public void openHome() {
        // JUnit 4 runs the superclass's @Before methods first, so started is already set by the
        // sign-in.
        home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
    }

    @Test
    public void showsTheUsersNameTheBannersAndTheUnseenCount() throws Exception {
        ViewPager pager = home.findViewById(R.id.vp_viewpager);
        // Waits until the pager has an adapter and the badge reads 2, the seed's unseen count;
        // both are filled asynchronously.
        waitUntil(() -> pager.getAdapter() != null && home.findViewById(R.id.tv_badge) != null
                && "2".contentEquals(((TextView) home.findViewById(R.id.tv_badge)).getText()));
        assertEquals("Welcome, Ahmed Hassan", ((TextView) home.findViewById(R.id.tv_welcome)).getText().toString());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_badge)).getText().toString());
    }

    @Test
    public void eachServiceTileShowsItsWordAndOpensItsScreen() throws Exception {
        // Lays out all six tiles so each position has a view holder.
        RecyclerView tiles = rows(home, R.id.rv_services, 6);
        String[] words = {"Voting", "Benefits", "Medical network", "Surveys", "Complaints", "Requests"};
        Class<?>[] screens = {VotingActivity.class, BenefitsActivity.class, SelectNetworkActivity.class,
                SurveysActivity.class, ComplainsActivity.class, EmpRequestsActivity.class};
        // words and screens are parallel arrays indexed by tile position. nextStarted consumes
        // each launch, so every tap is checked against exactly the screen it queued.
        for (int i = 0; i < 6; i++) {
            ServiceIconAdapter.ViewHolder tile = (ServiceIconAdapter.ViewHolder) tiles.findViewHolderForAdapterPosition(i);
            assertEquals(words[i], tile.getLabel().getText().toString());
            tile.itemView.performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        MenuItem logout = new RoboMenuItem(R.id.menu_item_logout);
        AuthPrefs prefs = ((StaffCare) RuntimeEnvironment.getApplication()).authPrefs;
        home.onNavigationItemSelected(logout);
        // Logout clears the stored token; polling on it waits for the sign-out to finish.
        waitUntil(() -> prefs.preferences.getString(prefs.tokenKey, null) == null);
        assertNull(prefs.preferences.getString(prefs.tokenKey, null));
        // Read without waiting, since the login screen is expected to be queued once the token is
        // gone.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
