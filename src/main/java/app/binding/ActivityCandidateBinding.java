/*
 * Holds typed references to the candidate layout's views so a screen can reach them without
 * repeated lookups. The static inflate builds the layout and resolves each view once, and getRoot
 * hands the root to whatever shows it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.we.teamcare.R;

/**
 * A voting candidate: title, details and video, with the nominate and cancel actions.
 */
public final class ActivityCandidateBinding implements ViewBinding {
  @NonNull
  public final TextView tvCandidateTitle;

  @NonNull
  public final TextView tvCandidateDetails;

  @NonNull
  public final PlayerView epVideoView;

  @NonNull
  public final TextView tvNominate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only stores the views it is given; the lookups and the missing-view check happen in inflate.
   */
  public ActivityCandidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCandidateTitle, @NonNull TextView tvCandidateDetails,
      @NonNull PlayerView epVideoView, @NonNull TextView tvNominate, @NonNull TextView tvCancel) {
    this.rootLayout = rootView;
    this.tvCandidateTitle = tvCandidateTitle;
    this.tvCandidateDetails = tvCandidateDetails;
    this.epVideoView = epVideoView;
    this.tvNominate = tvNominate;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout parameters are not resolved against a
    // container. The cast below throws ClassCastException if the layout's root is not a
    // ConstraintLayout, and an absent id makes BindingViews.find throw with that id in the
    // message.
    View root = inflater.inflate(R.layout.activity_candidate, null, false);
    return new ActivityCandidateBinding((ConstraintLayout) root,
        BindingViews.find(root, R.id.tv_candidate_title), BindingViews.find(root, R.id.tv_candidate_details),
        BindingViews.find(root, R.id.ep_video_view), BindingViews.find(root, R.id.tv_nominate),
        BindingViews.find(root, R.id.tv_cancel));
  }
}
