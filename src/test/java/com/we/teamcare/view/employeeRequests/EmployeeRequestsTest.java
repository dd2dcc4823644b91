/*
 * Exercises the HR request screens, starting from the seed's single open request for the signed-in
 * user. One test fills both creation steps, follows the success dialog home and reopens the list.
 * Another sends a form without request text and checks that nothing is created. The rest open a
 * request's details and thread and post a reply, or switch the status tabs after the request's
 * status is changed on the server. Success and failure are read from the form view model's info
 * state, a Result that becomes Success or Error when the server answers.
 */
package com.we.teamcare.view.employeeRequests;

import com.we.teamcare.view.SignedInTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.hr.model.RequestCategory;
import app.hr.model.RequestDetailsList;
import app.viewmodel.Result;
import com.we.teamcare.R;
import com.we.teamcare.view.createNewRequest.CreateNewRequestActivity;
import com.we.teamcare.view.createNewRequest.CreateRequestStep2Activity;
import com.we.teamcare.view.detailsOfRequest.DetailsOfRequestActivity;
import com.we.teamcare.view.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** HR requests of the signed-in staff user (one open salary certificate seeded), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeRequestsTest extends SignedInTest {

    /**
     * Sets the text of an EditText by id; the cast fails if the view is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aRequestMadeThroughBothStepsShowsInTheList() throws Exception {
        EmpRequestsActivity requests = Robolectric.buildActivity(EmpRequestsActivity.class).setup().get();
        // android.R.id.content is the activity's content root; the one row is the seeded request.
        rows(requests.findViewById(android.R.id.content), R.id.rv_requests, 1);
        requests.findViewById(R.id.fab_add).performClick();
        CreateNewRequestActivity types = Robolectric.buildActivity(CreateNewRequestActivity.class, nextStarted()).setup().get();
        // Three request types; row 1 is the one tapped.
        RecyclerView typeList = rows(types.findViewById(android.R.id.content), R.id.rV_typesOfRequests, 3);
        assertEquals("شهادة خبرة", text(typeList.getChildAt(1), R.id.tv_category_text));
        typeList.getChildAt(1).performClick();

        CreateRequestStep2Activity form = Robolectric.buildActivity(CreateRequestStep2Activity.class, nextStarted()).setup().get();
        type(form, R.id.et_companyName, "TeamCare Egypt");
        type(form, R.id.et_employeeName, "Ahmed Hassan");
        type(form, R.id.et_employeeNumber, "1001");
        type(form, R.id.et_idNumber, "28503151401234");
        type(form, R.id.et_phoneNumber, "01001234567");
        type(form, R.id.et_Department, "Customer Service");
        type(form, R.id.et_Devision, "Operations");
        type(form, R.id.et_requestContent, "Experience letter for a visa application.");
        form.findViewById(R.id.btn_sendingRequest).performClick();
        // The state becomes Result.Success only when the server accepts the request, so the dialog
        // is read after that.
        waitUntil(() -> form.createRequestStep2ViewModel.getInfoState().getValue() instanceof Result.Success);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("تم ارسال الطلب بنجاح", ((TextView) done.findViewById(R.id.dialog_text)).getText().toString());
        // Closing the success dialog opens HomeActivity rather than returning to the list.
        done.findViewById(R.id.dialog_button).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Back on the list the new request comes first, open, under its type.
        requests = Robolectric.buildActivity(EmpRequestsActivity.class).setup().get();
        // Two rows now, with the new request first.
        RecyclerView list = rows(requests.findViewById(android.R.id.content), R.id.rv_requests, 2);
        assertEquals("شهادة خبرة", text(list.getChildAt(0), R.id.tv_complain_title));
        assertEquals("2", text(list.getChildAt(0), R.id.tv_complain_category));
        assertEquals("Open", text(list.getChildAt(0), R.id.tv_complain_status));
        list.getChildAt(0).performClick();
        // The details screen receives the request as a Parcelable under the key requestDetails.
        // The division and department typed in step 2 come back as its sector and unit names.
        RequestDetailsList sent = nextStarted().getParcelableExtra("requestDetails");
        assertEquals("Operations", sent.getSectorName());
        assertEquals("Customer Service", sent.getUnitName());
    }

    @Test
    public void aRequestWithoutTextIsRefused() throws Exception {
        // Built directly with a request-type extra, which skips the type screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateRequestStep2Activity.class)
                .putExtra("requestType", new RequestCategory(900, "2023-11-01T10:00:00.000+0200", "شهادة راتب", "Salary certificate", 1, true, ""));
        CreateRequestStep2Activity form = Robolectric.buildActivity(CreateRequestStep2Activity.class, intent).setup().get();
        type(form, R.id.et_employeeName, "Ahmed Hassan");
        form.findViewById(R.id.btn_sendingRequest).performClick();
        // Error instead of Success, because no request content was typed.
        waitUntil(() -> form.createRequestStep2ViewModel.getInfoState().getValue() instanceof Result.Error);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        EmpRequestsActivity requests = Robolectric.buildActivity(EmpRequestsActivity.class).setup().get();
        // Still only the seeded request, so nothing was created on the server.
        rows(requests.findViewById(android.R.id.content), R.id.rv_requests, 1);
    }

    @Test
    public void detailsShowTheRequestAndAReplyJoinsTheThread() throws Exception {
        EmpRequestsActivity requests = Robolectric.buildActivity(EmpRequestsActivity.class).setup().get();
        rows(requests.findViewById(android.R.id.content), R.id.rv_requests, 1).getChildAt(0).performClick();
        DetailsOfRequestActivity details = Robolectric.buildActivity(DetailsOfRequestActivity.class, nextStarted()).setup().get();
        // Status 1 is set from the details response, marking the details as loaded.
        waitUntil(() -> details.getStatusId() == 1);
        assertEquals("Ahmed Hassan", text(details.findViewById(R.id.frameRequest_layout), R.id.tV_empName));
        assertEquals("TeamCare Egypt", text(details.findViewById(R.id.frameRequest_layout), R.id.tV_companyName));

        details.findViewById(R.id.button_request_details).performClick();
        // Runs the main looper's pending work so the details view is in the frame before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("شهادة راتب", text(details.findViewById(R.id.frameRequest_layout), R.id.tV_requestName));
        assertEquals("Salary certificate addressed to the National Bank of Egypt, please.",
                text(details.findViewById(R.id.frameRequest_layout), R.id.tV_requestContent));

        details.findViewById(R.id.button_request_responding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View thread = details.findViewById(R.id.frameRequest_layout);
        // One seeded reply in the thread.
        RecyclerView feedback = rows(thread, R.id.rv_comments, 1);
        assertEquals("Received; it will be ready within two working days.", text(feedback.getChildAt(0), R.id.tv_title));

        ((EditText) thread.findViewById(R.id.et_comment)).setText("Thank you, I will pick it up on Sunday.");
        thread.findViewById(R.id.iv_send).performClick();
        feedback = rows(thread, R.id.rv_comments, 2);
        assertEquals("Thank you, I will pick it up on Sunday.", text(feedback.getChildAt(1), R.id.tv_title));
        // The input is cleared after a successful send.
        assertEquals("", ((EditText) thread.findViewById(R.id.et_comment)).getText().toString());
    }

    @Test
    public void theStatusTabsFilterTheList() throws Exception {
        // Sets the seeded request's status to 3 before the list loads; the list shows that status
        // as Closed.
        server.setHrRequestStatus(1, 3);
        EmpRequestsActivity requests = Robolectric.buildActivity(EmpRequestsActivity.class).setup().get();
        View screen = requests.findViewById(android.R.id.content);
        assertEquals("Closed", text(rows(screen, R.id.rv_requests, 1).getChildAt(0), R.id.tv_complain_status));

        // The open tab now matches no request, so the empty view is shown.
        requests.findViewById(R.id.tV_openingRequest).performClick();
        waitUntil(() -> requests.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, requests.findViewById(R.id.empty_view).getVisibility());

        requests.findViewById(R.id.tV_closedRequest).performClick();
        // The closed tab brings the list back, and the empty view is hidden as INVISIBLE.
        waitUntil(() -> requests.findViewById(R.id.rv_requests).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, requests.findViewById(R.id.rv_requests).getVisibility());
        assertEquals(View.INVISIBLE, requests.findViewById(R.id.empty_view).getVisibility());
        assertEquals("Closed", text(rows(screen, R.id.rv_requests, 1).getChildAt(0), R.id.tv_complain_status));
    }
}
