/*
 * Robolectric tests that drive the voting screens end to end: the list of votings, a voting's
 * candidates, casting a vote and reading the statistics, the candidate video and the rebinding of
 * a candidate row. Each test builds real activities with Robolectric and follows the intents they
 * start, using the inherited helpers to read list rows and texts, to take the next started intent
 * and to wait for background work. The vote test depends on call order: the vote must be stored
 * before the list is built again, since the later taps take a different route only because of that
 * stored vote.
 */
package com.we.teamcare.view.voting;

import com.we.teamcare.view.SignedInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.voting.Voting;
import app.viewmodel.Result;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.we.teamcare.R;
import com.we.teamcare.view.votingcandidate.CandidateActivity;
import com.we.teamcare.view.votingdetails.VotingDetailsActivity;
import com.we.teamcare.view.votingstats.VotingStatsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Votings of a signed-in staff user (who has not voted yet), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VotingTest extends SignedInTest {

    @Test
    public void listsTheVotingsAndATapOpensTheDetails() throws Exception {
        // setup() runs the activity through create, start and resume, so the list request is
        // already under way when the rows are read.
        VotingActivity votings = Robolectric.buildActivity(VotingActivity.class).setup().get();
        RecyclerView list = rows(votings, R.id.recycler_view_voting, 3);
        assertEquals("Employee of the month - January", text(list.getChildAt(0), R.id.tv_info));
        assertEquals("Family day destination", text(list.getChildAt(1), R.id.tv_info));

        // The second row is a voting with hasStats false, so its tap must open the details screen
        // rather than the statistics.
        list.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(VotingDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The chosen voting travels to the next screen as the parcelable extra "voting", which the
        // assertions below unpack.
        Voting voting = next.getParcelableExtra("voting");
        assertEquals(2, voting.getId());
        assertFalse(voting.getHasStats());
    }

    @Test
    public void detailsShowTheCandidates() throws Exception {
        // openDetails starts the details of voting 1 with hasStats false, the same voting the
        // stats part of the next test reads back.
        VotingDetailsActivity details = openDetails();
        RecyclerView list = rows(details, R.id.rv_candidates, 3);
        assertEquals("Ahmed Samir", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("Customer Service; closed 300 tickets.", text(list.getChildAt(0), R.id.tv_details));
        assertEquals("Nadia Fathy", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("Youssef Kamal", text(list.getChildAt(2), R.id.tv_name));
    }

    @Test
    public void aVoteIsStoredAndCountedInTheStats() throws Exception {
        VotingDetailsActivity details = openDetails();
        RecyclerView list = rows(details, R.id.rv_candidates, 3);
        // The vote button does not vote at once; it opens a confirmation dialog, which
        // ShadowDialog.getLatestDialog returns as the most recently shown one.
        list.getChildAt(0).findViewById(R.id.tv_vote).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm_voting).performClick();
        // The nominate request completes asynchronously, so the test waits for Success before it
        // checks that the confirmation dialog has closed.
        waitUntil(() -> details.votingDetailsViewModel.getNominateResult().getValue() instanceof Result.Success);
        assertTrue(details.votingDetailsViewModel.getNominateResult().getValue() instanceof Result.Success);
        assertFalse(confirm.isShowing());

        // The server now lists the voting with stats for this user, so a tap opens the statistics.
        VotingActivity votings = Robolectric.buildActivity(VotingActivity.class).setup().get();
        rows(votings, R.id.recycler_view_voting, 3).getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(VotingStatsActivity.class.getName(), next.getComponent().getClassName());

        // Building the stats screen from the intent the list started hands it the same "voting"
        // extra the app itself sent.
        VotingStatsActivity stats = Robolectric.buildActivity(VotingStatsActivity.class, next).setup().get();
        PieChart chart = stats.findViewById(R.id.pc_stats_chart);
        // The chart has no data until the statistics response arrives, so its data is polled
        // instead of read right after setup.
        waitUntil(() -> chart.getData() != null);
        assertNotNull(chart.getData());
        PieDataSet set = chart.getData().getDataSet();
        assertEquals(3, set.getEntryCount());
        // Seed votes: two for Nadia Fathy; with this vote for Ahmed Samir, 3 in all.
        assertEquals("Ahmed Samir", set.getEntryForIndex(0).getLabel());
        // Values are percentage shares of the total: 1 of 3 votes gives 100/3 ≈ 33.33, 2 of 3
        // gives 200/3 ≈ 66.67 and 0 of 3 gives 0, each within 0.01.
        assertEquals(100f / 3, set.getEntryForIndex(0).getValue(), 0.01f);
        assertEquals("Nadia Fathy", set.getEntryForIndex(1).getLabel());
        assertEquals(200f / 3, set.getEntryForIndex(1).getValue(), 0.01f);
        assertEquals("Youssef Kamal", set.getEntryForIndex(2).getLabel());
        assertEquals(0f, set.getEntryForIndex(2).getValue(), 0.01f);
    }

    @Test
    public void statsOfAVotingWithoutVotesAreZero() throws Exception {
        // Voting 3 is built by hand with hasStats true, so the stats screen opens directly for a
        // voting nobody has voted in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VotingStatsActivity.class)
                .putExtra("voting", new Voting(3, "Canteen menu", true));
        VotingStatsActivity stats = Robolectric.buildActivity(VotingStatsActivity.class, intent).setup().get();
        PieChart chart = stats.findViewById(R.id.pc_stats_chart);
        waitUntil(() -> chart.getData() != null);
        PieDataSet set = chart.getData().getDataSet();
        assertEquals(2, set.getEntryCount());
        // A tolerance of 0 demands an exact zero share when the total is zero.
        assertEquals(0f, set.getEntryForIndex(0).getValue(), 0f);
        assertEquals(0f, set.getEntryForIndex(1).getValue(), 0f);
    }

    @Test
    public void theCandidatesVideoIsPlayedAgainWhenTheUserComesBack() throws Exception {
        VotingDetailsActivity details = openDetails();
        // The details icon of the third row opens the candidate screen, whose intent nextStarted
        // returns.
        rows(details, R.id.rv_candidates, 3).getChildAt(2).findViewById(R.id.iv_details).performClick();
        ActivityController<CandidateActivity> screen = Robolectric.buildActivity(CandidateActivity.class, nextStarted()).setup();
        PlayerView view = screen.get().findViewById(R.id.ep_video_view);
        Player first = view.getPlayer();
        // Pausing and stopping, then restarting and resuming, plays the user leaving the screen
        // and coming back.
        screen.pause().stop();
        screen.restart().start().resume();
        // The test requires a new Player after the return, still loaded with the candidate's own
        // video address.
        assertNotSame(first, view.getPlayer());
        assertEquals("http://127.0.0.1/video/candidate-youssef.mp4",
                view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aRowReboundToACandidateWithoutAnImageDropsTheEarlierImage() throws Exception {
        VotingDetailsActivity details = openDetails();
        RecyclerView list = rows(details, R.id.rv_candidates, 3);
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(0));
        ImageView photo = row.itemView.findViewById(R.id.iv_candidate);
        // The image arrives asynchronously through Picasso; the drawable's simple class name shows
        // that the request has finished.
        waitUntil(() -> photo.getDrawable() != null && photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        assertEquals("PicassoDrawable", photo.getDrawable().getClass().getSimpleName());
        // As when the list recycles a row that shows a candidate's image for Youssef Kamal, who has none.
        list.getAdapter().bindViewHolder(row, 2);
        assertEquals("Youssef Kamal", text(row.itemView, R.id.tv_name));
        // Some drawable must remain in the view, but it may not be a Picasso one, so the earlier
        // candidate's image is gone.
        assertNotNull(photo.getDrawable());
        assertFalse("PicassoDrawable".equals(photo.getDrawable().getClass().getSimpleName()));
    }

    private VotingDetailsActivity openDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VotingDetailsActivity.class)
                .putExtra("voting", new Voting(1, "Employee of the month - January", false));
        return Robolectric.buildActivity(VotingDetailsActivity.class, intent).setup().get();
    }
}
