/*
 * Wraps an account form whose root is a ConstraintLayout, exposing the submit button, nine
 * CustomEditText inputs and a spinner. The constructor receives every view of the form, including
 * its titles and inner containers. Because the class has no factory, callers look those views up
 * before calling it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.utils.CustomEditText;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CustomEditText firstField;

  @NonNull
  public final CustomEditText eighthField;

  @NonNull
  public final CustomEditText fifthField;

  @NonNull
  public final CustomEditText fourthField;

  @NonNull
  public final CustomEditText ninthField;

  @NonNull
  public final CustomEditText secondField;

  @NonNull
  public final CustomEditText seventhField;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final CustomEditText sixthField;

  @NonNull
  public final CustomEditText thirdField;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clRoot, @NonNull CustomEditText etPassword,
      @NonNull CustomEditText etPasswordConfirm, @NonNull CustomEditText etUsername,
      @NonNull CustomEditText etFirstName, @NonNull CustomEditText etLastName,
      @NonNull CustomEditText etEmail, @NonNull CustomEditText etPhone,
      @NonNull CustomEditText etJob, @NonNull CustomEditText etCountry,
      @NonNull Spinner spinnerType, @NonNull FrameLayout formContainer,
      @NonNull TextView tvTitleCreate, @NonNull TextView tvTitleUsername,
      @NonNull TextView tvTitlePassword, @NonNull TextView tvTitlePasswordConfirm,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvJob, @NonNull TextView tvTitleCountry) {
    // Field numbering follows the argument order, not the declaration order above: firstField is
    // the password, secondField its confirmation, thirdField the username, and fourthField to
    // ninthField are the first name, last name, email, phone, job and country.
    this.rootLayout = rootView;
    this.submitButton = btnSubmit;
    this.firstField = etPassword;
    this.secondField = etPasswordConfirm;
    this.thirdField = etUsername;
    this.fourthField = etFirstName;
    this.fifthField = etLastName;
    this.sixthField = etEmail;
    this.seventhField = etPhone;
    this.eighthField = etJob;
    this.ninthField = etCountry;
    // countrySpinner holds spinnerType, the form's only Spinner argument.
    this.countrySpinner = spinnerType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
