/*
 * Serves as one click listener for many screens, with the int id choosing the action and target
 * holding the object that action works on. Most branches cast target and then either navigate with
 * an Intent, go back or close, or call a retry callback. Two branches read a comment from an
 * EditText binding and hand it to a view model, or show a toast when it is empty. Branch 10 resets
 * a filter view model, reloads its data and clears the filter field. Any id above 11 hides a
 * Dialog.
 */
package ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.binding.EditTextBinding;
import app.binding.SelectionFormBinding;
import app.complaint.ui.ComplaintDetailsViewModel;
import app.complaint.ui.ComplaintResponseFragment;
import app.data.request.FeedbackRequest;
import app.data.request.SubmitHrRequestFeedBackRequest;
import app.home.HomeFragment;
import app.search.FilterViewModel;
import app.search.SearchFilterFragment;
import app.search.SearchViewModelForwarder;
import app.viewmodel.Result;

import com.we.teamcare.R;
import com.we.teamcare.view.common.BaseActivity;
import com.we.teamcare.view.complains.allcomplains.ComplainsActivity;
import com.we.teamcare.view.complains.createcomplain.CreateComplainActivity;
import com.we.teamcare.view.createNewRequest.CreateNewRequestActivity;
import com.we.teamcare.view.createNewRequest.CreateRequestStep2Activity;
import com.we.teamcare.view.employeeRequests.EmpRequestsActivity;
import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.notification.NotificationActivity;
import com.we.teamcare.view.votingcandidate.CandidateActivity;
import com.we.teamcare.view.votingdetails.VotingDetailsActivity;
import com.we.teamcare.view.zoom.ZoomActivity;

import complaint.SuccessDialogFragment;

import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import options.NamedOption;

import requests.ui.RequestRespondingFragment;
import requests.ui.RequestViewModel;


public final class ClickHandler implements View.OnClickListener {
	/**
	 * target must have the type that the id's branch casts to, or onClick throws
	 * ClassCastException.
	 */
	public final int id;
	public final Object target;
	
	public ClickHandler(Object target, int id) {
		this.id = id;
		this.target = target;
	}
	
	@Override
	public final void onClick(View it) {
		// COUNT is only compared with zero below, so each text check amounts to text.length() > 0.
		final int COUNT = 1;
		switch (id) {
			// Case 0 sends the activity back as if the back button was pressed.
			case 0:
				BaseActivity activity = (BaseActivity) target;
				final int DEFAULT_FLAGS = BaseActivity.DEFAULT_FLAGS;
				activity.onBackPressed();
				break;
			// Case 1 calls the retry callback with no arguments and ignores its result.
			case 1:
				Function0 retryCallback = (Function0) target;
				final int DEFAULT_FLAG_1 = BaseActivity.DEFAULT_FLAGS;
				retryCallback.invoke();
				break;
			// Case 2 opens the screen for creating a complaint.
			case 2:
				ComplainsActivity complainActivity = (ComplainsActivity) target;
				final int DEFAULT_FLAGS_2 = ComplainsActivity.DEFAULT_FLAGS;
				complainActivity.startActivity(new Intent(complainActivity, CreateComplainActivity.class));
				break;
			case 3:
				ComplaintResponseFragment complaintResponseFragment = (ComplaintResponseFragment) target;
				final int REQUEST_CHOOSE_PHOTO = ComplaintResponseFragment.defaultValue;
				EditTextBinding binding = complaintResponseFragment.binding;
				// A null binding throws IllegalStateException, which happens when the view isn't
				// there.
				if (binding == null) {
					throw new IllegalStateException("binding");
				}
				CharSequence text = ((EditText) binding.editText).getText();
				Objects.requireNonNull(text, "binding.messageEditText.text");
				// Only a non-empty comment is sent; an empty one shows the write_comment toast and
				// nothing is posted.
				if ((text.length() > 0 ? COUNT : 0) != 0) {
					ComplaintDetailsViewModel viewModel = complaintResponseFragment.getComplaintDetailsViewModel();
					// The complaint id and the editor text, wrapped in a FeedbackRequest, go to
					// sendComment.
					int complainId = complaintResponseFragment.getComplaint().getComplaintId();
					EditTextBinding space = complaintResponseFragment.binding;
					if (space == null) {
						throw new IllegalStateException("binding");
					}
					String filePath = ((EditText) space.editText).getText().toString();
					FeedbackRequest file = new FeedbackRequest(filePath);
					// The view model posts the send's stages to its actionState.
					viewModel.sendComment(complainId, file);
				} else Toast.makeText(complaintResponseFragment.getContext(), complaintResponseFragment.getString(R.string.write_comment), Toast.LENGTH_SHORT).show();
				break;
			// Case 4 starts HomeActivity, using the dialog's activity as the context.
			case 4:
				SuccessDialogFragment dialog = (SuccessDialogFragment) target;
				final int DEFAULT_VALUE_2 = SuccessDialogFragment.DEFAULT_VALUE;
				FragmentActivity context = dialog.requireActivity();
				dialog.startActivity(new Intent(context, HomeActivity.class));
				break;
			// Case 5 returns from the second request step to HomeActivity.
			case 5:
				CreateRequestStep2Activity requestActivity = (CreateRequestStep2Activity) target;
				final int INITIAL_STATE = CreateRequestStep2Activity.INITIAL_STATE;
				requestActivity.startActivity(new Intent(requestActivity, HomeActivity.class));
				break;
			// Case 6 follows the same check-then-send steps as case 3, but it passes the feedback
			// text and the request id to submitComment.
			case 6:
				RequestRespondingFragment respondingFragment = (RequestRespondingFragment) target;
				final int DEFAULT_FLAGS_1 = RequestRespondingFragment.DEFAULT_FLAGS;
				EditTextBinding space1 = respondingFragment.binding;
				if (space1 == null) {
					throw new IllegalStateException("binding");
				}
				CharSequence text1 = ((EditText) space1.editText).getText();
				Objects.requireNonNull(text1, "binding.etWriteComment.text");
				if ((text1.length() > 0 ? COUNT : 0) != 0) {
					RequestViewModel viewModel1 = respondingFragment.getDetailsViewModel();
					int requestId = respondingFragment.getRequestDetails().getRequestId();
					EditTextBinding space3 = respondingFragment.binding;
					if (space3 == null) {
						throw new IllegalStateException("binding");
					}
					String filePath1 = ((EditText) space3.editText).getText().toString();
					SubmitHrRequestFeedBackRequest file2 = new SubmitHrRequestFeedBackRequest(filePath1);
					viewModel1.submitComment(file2.getFeedback(), requestId);
				} else Toast.makeText(respondingFragment.getContext(), respondingFragment.getString(R.string.write_comment), Toast.LENGTH_SHORT).show();
				break;
			// Case 7 opens the screen for creating a new request.
			case 7:
				EmpRequestsActivity requestsActivity = (EmpRequestsActivity) target;
				final int STATUS_ALL = EmpRequestsActivity.STATUS_ALL;
				requestsActivity.startActivity(new Intent(requestsActivity, CreateNewRequestActivity.class));
				break;
			case 8:
				HomeFragment bannerFragment = (HomeFragment) target;
				Context fragmentContext = bannerFragment.getContext();
				Intent intent = new Intent(fragmentContext, ZoomActivity.class);
				// The banner's media name travels to ZoomActivity under the "imageURL" extra, and
				// the hosting activity starts it.
				intent.putExtra("imageURL", bannerFragment.getItem().getBannerMediaName());
				bannerFragment.requireActivity().startActivity(intent);
				break;
			// Case 9 opens the notifications screen.
			case 9:
				HomeActivity homeActivity = (HomeActivity) target;
				final int STATE_INITIAL = HomeActivity.STATE_INITIAL;
				homeActivity.startActivity(new Intent(homeActivity, NotificationActivity.class));
				break;
			case 10:
				SearchFilterFragment filterFragment = (SearchFilterFragment) target;
				final int REQUEST_CHOOSE_PROFILE = SearchFilterFragment.DEFAULT_VALUE;
				FilterViewModel viewModel2 = filterFragment.getFilterViewModel();
				// Resets each selection to an option with id -1 and each list to Collections.emptyList() before
				// reloading.
				viewModel2.selectedCity.setValue(new NamedOption(-1, "اختر محافظة", false));
				viewModel2.selectedAreas.setValue(Collections.emptyList());
				viewModel2.selectedProviderType.setValue(new NamedOption(-1, "اختر مقدم الخدمة", false));
				viewModel2.selectedSpecializations.setValue(Collections.emptyList());
				// The three list results are set to Success holding empty lists, not to a loading
				// or error state, so observers see empty data until the reload arrives.
				viewModel2.specializations.setValue(new Result.Success<>(Collections.emptyList()));
				viewModel2.cities.setValue(new Result.Success<>(Collections.emptyList()));
				viewModel2.providerTypes.setValue(new Result.Success<>(Collections.emptyList()));
				// The three forwarders differ only by their index, 0, 1 or 2, and all wrap the
				// same view model.
				SearchViewModelForwarder observer4 = new SearchViewModelForwarder(viewModel2, 0);
				SearchViewModelForwarder observer5 = new SearchViewModelForwarder(viewModel2, 1);
				SearchViewModelForwarder observer6 = new SearchViewModelForwarder(viewModel2, 2);
				// The reload starts only after all the values above have been reset, and it asks
				// the repository for one page of pageSize items.
				viewModel2.execute(observer4, observer5, observer6, viewModel2.getRepository().getNotifications(viewModel2.pageSize));
				SelectionFormBinding filterBinding = filterFragment.filterBinding;
				if (filterBinding == null) {
					throw new IllegalStateException("filterBinding");
				}
				// The field is cleared last, so a missing filterBinding throws after the view
				// model has already been reset.
				filterBinding.editText.setText("");
				break;
			// Case 11 finishes the candidate screen.
			case 11:
				CandidateActivity candidateActivity = (CandidateActivity) target;
				final int DEFAULT_FLAG = CandidateActivity.DEFAULT_FLAG;
				candidateActivity.finish();
				break;
			// Every id above 11 treats target as a Dialog and hides it.
			default:
				Dialog dialog1 = (Dialog) target;
				final int DEFAULT_FLAG_2 = VotingDetailsActivity.DEFAULT_FLAG;
				dialog1.hide();
		}
	}
}
