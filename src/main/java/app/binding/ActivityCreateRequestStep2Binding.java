/*
 * Gives typed access to the second request form so the screen can read each field and handle the
 * send button. inflate builds the layout with no parent and resolves all nine child views up
 * front, failing at once if one is missing. getRoot returns the ConstraintLayout for the screen to
 * show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;
import com.we.teamcare.utils.CustomEditText;

/**
 * Second step of a new request: the request form's fields (those of SubmitRequestRequest but the
 * type) and the send button under the chosen request type.
 */
public final class ActivityCreateRequestStep2Binding implements ViewBinding {
  @NonNull
  public final Button btnSendingRequest;

  @NonNull
  public final CustomEditText etCompanyName;

  @NonNull
  public final CustomEditText etEmployeeName;

  @NonNull
  public final CustomEditText etEmployeeNumber;

  @NonNull
  public final CustomEditText etIdNumber;

  @NonNull
  public final CustomEditText etPhoneNumber;

  /** The unit. */
  @NonNull
  public final CustomEditText etDepartment;

  /** The sector. */
  @NonNull
  public final CustomEditText etDevision;

  @NonNull
  public final CustomEditText etRequestContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are positional, and the nine views after the root arrive in the order inflate looks
   * them up. All but the button are CustomEditText, so reordering either side swaps fields with no
   * error.
   */
  public ActivityCreateRequestStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendingRequest, @NonNull CustomEditText etCompanyName,
      @NonNull CustomEditText etEmployeeName, @NonNull CustomEditText etEmployeeNumber,
      @NonNull CustomEditText etIdNumber, @NonNull CustomEditText etPhoneNumber,
      @NonNull CustomEditText etDepartment, @NonNull CustomEditText etDevision,
      @NonNull CustomEditText etRequestContent) {
    this.rootLayout = rootView;
    this.btnSendingRequest = btnSendingRequest;
    this.etCompanyName = etCompanyName;
    this.etEmployeeName = etEmployeeName;
    this.etEmployeeNumber = etEmployeeNumber;
    this.etIdNumber = etIdNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.etDepartment = etDepartment;
    this.etDevision = etDevision;
    this.etRequestContent = etRequestContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCreateRequestStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller shows it.
    View root = inflater.inflate(R.layout.activity_create_request_step2, null, false);
    // Ids are matched exactly, including the capitals in et_Department and et_Devision. A wrong id
    // fails here through BindingViews.find, which names the missing id.
    return new ActivityCreateRequestStep2Binding((ConstraintLayout) root,
        BindingViews.find(root, R.id.btn_sendingRequest),
        BindingViews.find(root, R.id.et_companyName),
        BindingViews.find(root, R.id.et_employeeName),
        BindingViews.find(root, R.id.et_employeeNumber),
        BindingViews.find(root, R.id.et_idNumber),
        BindingViews.find(root, R.id.et_phoneNumber),
        BindingViews.find(root, R.id.et_Department),
        BindingViews.find(root, R.id.et_Devision),
        BindingViews.find(root, R.id.et_requestContent));
  }
}
