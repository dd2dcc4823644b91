/*
 * Wraps a login or registration form whose root is a ConstraintLayout, exposing a MaterialButton
 * and eight text inputs. The constructor receives each input with its TextInputLayout and stores
 * the inputs in numbered fields, so callers look up the views before calling it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText firstField;

  @NonNull
  public final TextInputEditText secondField;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText thirdField;

  @NonNull
  public final TextInputEditText fourthField;

  @NonNull
  public final TextInputEditText fifthField;

  @NonNull
  public final TextInputEditText sixthField;

  @NonNull
  public final TextInputEditText seventhField;

  @NonNull
  public final TextInputEditText eighthField;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LoginFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUsername,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPhone,
      @NonNull TextInputEditText etJob, @NonNull TextInputEditText etCountry,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilJob, @NonNull TextInputLayout tilCountry) {
    this.rootLayout = rootView;
    this.button = btnLogin;
    // Numbering follows the alphabetical order of the input names, not the argument order:
    // country, email, first name, job, last name, password, phone and username fill firstField to
    // eighthField. So firstField here is the country, while in FormBinding it is the password.
    this.firstField = etCountry;
    this.secondField = etEmail;
    this.thirdField = etFirstName;
    this.fourthField = etJob;
    this.fifthField = etLastName;
    this.sixthField = etPassword;
    this.seventhField = etPhone;
    this.eighthField = etUsername;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
