/*
 * Drives the complaints screens against the local server's seed, which holds two complaints for
 * the signed-in user. step2 goes from the list's add button to the category screen, then taps a
 * category row to reach the form. The form's spinner lists that category's sub-categories. Tests
 * send forms and reopen the list to find the new row, open a complaint's details and reply in its
 * thread, and use the status filter buttons. A successful send shows as a fragment the form
 * attaches; a refused one shows as an error toast with no fragment.
 */
package com.we.teamcare.view.complains;

import com.we.teamcare.view.SignedInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.FormBinding;
import app.model.complain.ComplaintListItem;
import app.ui.complain.ComplainAdapter;
import com.we.teamcare.R;
import com.we.teamcare.view.complains.allcomplains.ComplainsActivity;
import com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity;
import com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity;
import com.we.teamcare.view.complains.createcomplain.CreateComplainActivity;
import com.we.teamcare.view.home.HomeActivity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's complaints: list by status, create in two steps, details and the feedback thread, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest extends SignedInTest {

    /** Step 2 for "Insurance card", reached from the list's add button and a tap on that category. */
    private CreateComplainStep2Activity step2() throws Exception {
        // Row 1 of the category screen, which the tests expect to offer two sub-categories.
        return step2(1);
    }

    /** Step 2 for the category in this row of the categories screen. */
    private CreateComplainStep2Activity step2(int category) throws Exception {
        ComplainsActivity list = Robolectric.buildActivity(ComplainsActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        // Built from the intent the add button queued, so any extras the list passed reach the
        // categories screen.
        CreateComplainActivity categories = Robolectric.buildActivity(CreateComplainActivity.class, nextStarted()).setup().get();
        // rows lays out all three categories, so getChildAt(category) is the row at that position
        // and can be tapped.
        rows(categories, R.id.rv_complains_categories, 3).getChildAt(category).performClick();
        return Robolectric.buildActivity(CreateComplainStep2Activity.class, nextStarted()).setup().get();
    }

    @Test
    public void aCategoryWithoutSubCategoriesOpensItsFormAndTheComplaintIsSent() throws Exception {
        CreateComplainStep2Activity form = step2(2);
        // This category has no sub-categories, so the spinner is empty and the complaint is sent
        // without one.
        assertEquals(0, form.getBinding().countrySpinner.getCount());
        form.getBinding().thirdField.setText("Parking at the clinic");
        form.getBinding().secondField.setText("The clinic's parking is closed to patients.");
        form.getBinding().submitButton.performClick();
        // The form attaches this fragment only after the server accepts the complaint.
        waitUntil(() -> form.getSupportFragmentManager().findFragmentByTag("") != null);
        // A new list screen fetches again. Three rows means the two seeded complaints plus the one
        // just sent, and the new one comes first.
        RecyclerView rows = rows(Robolectric.buildActivity(ComplainsActivity.class).setup().get(), R.id.rv_complains, 3);
        assertEquals("Parking at the clinic", text(rows.getChildAt(0), R.id.tv_complain_title));
        assertEquals("أخرى", text(rows.getChildAt(0), R.id.tv_complain_category));
    }

    @Test
    public void aComplaintMadeInTwoStepsShowsInTheList() throws Exception {
        CreateComplainStep2Activity form = step2();
        FormBinding b = form.getBinding();
        // This category has two sub-categories. Selecting index 1 decides the sub-category id the
        // server stores, checked below as 22.
        assertEquals(2, b.countrySpinner.getCount());
        b.countrySpinner.setSelection(1);
        b.thirdField.setText("Wrong birth date");
        b.secondField.setText("My card shows 1990 instead of 1991.");
        b.submitButton.performClick();
        waitUntil(() -> form.getSupportFragmentManager().findFragmentByTag("") != null);
        // The fragment shown after sending has a home button that launches HomeActivity.
        form.getSupportFragmentManager().findFragmentByTag("").requireView().findViewById(R.id.btn_home).performClick();
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Reaches the list through the drawer's complaints item, the same way a user would.
        Robolectric.buildActivity(HomeActivity.class, next).setup().get().onNavigationItemSelected(new RoboMenuItem(R.id.menu_item_complains));

        next = nextStarted();
        assertEquals(ComplainsActivity.class.getName(), next.getComponent().getClassName());
        ComplainsActivity list = Robolectric.buildActivity(ComplainsActivity.class, next).setup().get();
        RecyclerView rows = rows(list, R.id.rv_complains, 3);
        assertEquals("Wrong birth date", text(rows.getChildAt(0), R.id.tv_complain_title));
        assertEquals("بطاقة التأمين", text(rows.getChildAt(0), R.id.tv_complain_category));
        assertEquals("مفتوح", text(rows.getChildAt(0), R.id.tv_complain_status));
        // Sub-category id of the spinner's second entry, as the server returned it in the list.
        assertEquals(22, ((ComplainAdapter) rows.getAdapter()).getItems().get(0).getCompliantSubCategoryId());
    }

    @Test
    public void anEmptyTextIsRefusedAndTheFormCanBeSentAgain() throws Exception {
        CreateComplainStep2Activity form = step2();
        // Only the title is filled; the complaint text stays empty.
        form.getBinding().thirdField.setText("No text");
        form.getBinding().submitButton.performClick();
        // The refusal arrives as a toast, and no fragment is added.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(form.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertNull(form.getSupportFragmentManager().findFragmentByTag(""));
        // After a failed send the window must not stay untouchable, or the user could not correct
        // the form and send it again.
        assertEquals(0, form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        ComplainsActivity list = Robolectric.buildActivity(ComplainsActivity.class).setup().get();
        // Still the two seeded complaints, because nothing reached the server.
        rows(list, R.id.rv_complains, 2);

        form.getBinding().secondField.setText("Now with a text.");
        form.getBinding().submitButton.performClick();
        waitUntil(() -> form.getSupportFragmentManager().findFragmentByTag("") != null);
        // The list was built before the second send, so the all filter is clicked to fetch again
        // and show the new complaint.
        list.findViewById(R.id.btn_all).performClick();
        rows(list, R.id.rv_complains, 3);
    }

    @Test
    public void detailsShowTheComplaintAndAReplyJoinsTheThread() throws Exception {
        ComplainsActivity list = Robolectric.buildActivity(ComplainsActivity.class).setup().get();
        // Row 1 holds the complaint with id 1, passed to the details screen under the key
        // complaint.
        rows(list, R.id.rv_complains, 2).getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(1, next.<ComplaintListItem>getParcelableExtra("complaint").getComplaintId());
        ComplainsDetailsActivity details = Robolectric.buildActivity(ComplainsDetailsActivity.class, next).setup().get();
        // Status id 2 is set from the details response, so waiting for it means the details have
        // loaded.
        waitUntil(() -> details.getStatusId() == 2);
        assertEquals("28503151401234", text(details.getWindow().getDecorView(), R.id.tv_user_id_comp));
        // Switches to the complaint's own details. The following idle runs the posted view changes
        // before their text is read.
        details.findViewById(R.id.btn_complainDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Medicine not available", text(details.getWindow().getDecorView(), R.id.tv_title_comp_details));
        assertEquals("The network pharmacy in Nasr City did not have my prescribed medicine.",
                text(details.getWindow().getDecorView(), R.id.tv_description_comp_details));

        details.findViewById(R.id.btn_responsecomplain).performClick();
        // The seed has two messages in the thread; the reply shown is the second.
        RecyclerView thread = rows(details, R.id.rv_comments, 2);
        assertEquals("We contacted the pharmacy; the medicine will be available on Sunday.", text(thread.getChildAt(1), R.id.tv_message));
        ((TextView) details.findViewById(R.id.et_comment)).setText("Still not there today.");
        details.findViewById(R.id.iv_send).performClick();
        // Sending appends the comment as a third message once the server accepts it.
        thread = rows(details, R.id.rv_comments, 3);
        assertEquals("Still not there today.", text(thread.getChildAt(2), R.id.tv_title));
    }

    @Test
    public void theStatusFilterShowsOnlyThatStatus() throws Exception {
        // Changes a seeded complaint's status on the server before the screen loads. The close and
        // open filters then each show one complaint, and pending shows none.
        server.setComplaintStatus(1, 1);
        ComplainsActivity a = Robolectric.buildActivity(ComplainsActivity.class).setup().get();
        rows(a, R.id.rv_complains, 2);
        a.findViewById(R.id.btn_close).performClick();
        waitUntil(() -> titles(a).equals(List.of("Card not delivered")));
        assertEquals(List.of("Card not delivered"), titles(a));
        a.findViewById(R.id.btn_open).performClick();
        waitUntil(() -> titles(a).equals(List.of("Medicine not available")));
        assertEquals(List.of("Medicine not available"), titles(a));
        a.findViewById(R.id.btn_pending).performClick();
        // An empty result shows the empty view and hides the list as INVISIBLE rather than GONE.
        waitUntil(() -> a.getBinding().emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.getBinding().emptyView.getVisibility());
        assertEquals(View.INVISIBLE, a.getBinding().listView.getVisibility());
    }

    /**
     * Titles in adapter order, compared as a list so that both content and order count.
     */
    private static List<String> titles(ComplainsActivity a) {
        return ((ComplainAdapter) a.getBinding().listView.getAdapter()).getItems().stream()
                .map(ComplaintListItem::getComplaintTitle).collect(Collectors.toList());
    }
}
