package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

/**
 * Second step of a new request: the send button under the chosen request type.
 */
public final class ActivityCreateRequestStep2Binding implements ViewBinding {
  @NonNull
  public final Button btnSendingRequest;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityCreateRequestStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendingRequest) {
    this.rootLayout = rootView;
    this.btnSendingRequest = btnSendingRequest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCreateRequestStep2Binding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_create_request_step2, null, false);
    return new ActivityCreateRequestStep2Binding((ConstraintLayout) root,
        BindingViews.find(root, R.id.btn_sendingRequest));
  }
}
