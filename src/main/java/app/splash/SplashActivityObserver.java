/*
 * Drives the splash screen through three steps, and kind picks the step each instance handles.
 * Kind 0 takes the root-check Boolean: a rooted device gets a blocking alert, otherwise a kind-1
 * observer is attached to the minimum-version LiveData. Kind 1 compares the version with 47: at or
 * below it, UserTypeStep is posted after 5 seconds; above it, an update alert appears; on an
 * error, the version is requested again. Any other kind reads the user type and opens login, the
 * family screen or home. Kinds other than 0 ignore Loading results.
 */
package app.splash;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.we.teamcare.R;
import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.login.LoginActivity;
import com.we.teamcare.view.medicalMain.MedicalMainActivity;
import com.we.teamcare.view.splash.SplashActivity;
import com.we.teamcare.view.splash.SplashViewModel;

import app.directory.AppState;
import app.repository.AuthPrefs;
import app.viewmodel.AppError;
import app.viewmodel.Result;
import ui.common.SplashDialogClickListener;

public final class SplashActivityObserver implements Observer {
    /**
     * Fixed for the instance's lifetime: 0 handles the root check, 1 the minimum version, and any
     * other value the user type.
     */
    public final int kind;

    public final SplashActivity activity;

    public SplashActivityObserver(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Root check result
                    SplashActivity activity = this.activity;
                    // Unboxing a null here would throw NullPointerException, so the source has to
                    // emit true or false.
                    Boolean isRooted = (Boolean) obj;
                    if (isRooted) {
                        String message = activity.getString(R.string.rooted);
                        AlertDialog dialog = new AlertDialog.Builder(activity).create();
                        dialog.setTitle(activity.getString(R.string.alert));
                        // The message is kept by the dialog and also written to its TextView if
                        // that view already exists, so the text shows whether or not the dialog
                        // has been built.
                        dialog.setMessage(message);
                        // With cancel turned off, neither the back key nor a tap outside closes
                        // the dialog; only its neutral button responds.
                        dialog.setCancelable(false);
                        String buttonText = activity.getString(R.string.ok);
                        SplashDialogClickListener listener = new SplashDialogClickListener(activity, 0);
                        // The neutral-button slot; the listener with mode 0 handles the rooted
                        // case.
                        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, buttonText, listener);
                        dialog.show();
                    } else {
                        SplashViewModel viewModel = activity.splashViewModel;
                        // Observed with the activity as lifecycle owner, so version results stop
                        // arriving once the activity is destroyed; this step is reached only after
                        // a non-rooted result.
                        viewModel.minVersionLiveData.observe(activity, new SplashActivityObserver(activity, 1));
                    }
                    return;
                }
            case 1:
                {
                    // Minimum supported version result
                    SplashActivity activity = this.activity;
                    Result result = (Result) obj;
                    // Loading falls through with no action, so the screen stays as it is until a
                    // Success or an Error arrives.
                    if (!(result instanceof Result.Loading)) {
                        if (result instanceof Result.Success) {
                            // The success data is the version string. For example, "40" parses to
                            // 40, which is at most 47, so the flow continues, while "48" opens the
                            // update alert. A non-numeric string makes parseInt throw
                            // NumberFormatException.
                            if (Integer.parseInt((String) ((Result.Success) result).data) <= 47) {
                                // Posted on the activity's handler to run after 5000 ms rather
                                // than at once.
                                activity.handler.postDelayed(new UserTypeStep(activity), 5000L);
                            } else {
                                String message = activity.getString(R.string.please_update);
                                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                                dialog.setTitle(activity.getString(R.string.update_alert_title));
                                dialog.setMessage(message);
                                dialog.setCancelable(false);
                                String buttonText = activity.getString(R.string.update_btn);
                                // Mode 1 of the listener handles the update alert, apart from mode
                                // 0 used for the rooted alert.
                                SplashDialogClickListener listener = new SplashDialogClickListener(activity, 1);
                                dialog.setButton(AlertDialog.BUTTON_NEUTRAL, buttonText, listener);
                                dialog.show();
                            }
                        } else if (result instanceof Result.Error) {
                            SplashViewModel viewModel = activity.splashViewModel;
                            // Each error starts a new version request; no retry count or delay is
                            // kept here.
                            viewModel.getMinSupportedVersion();
                        }
                    }
                    return;
                }
            default:
                {
                    // User type result decides the next screen
                    SplashActivity activity = this.activity;
                    Result result = (Result) obj;
                    // As in the version step, Loading is ignored and only a Success or an Error
                    // leads to navigation.
                    if (!(result instanceof Result.Loading)) {
                        if (result instanceof Result.Success) {
                            Result.Success success = (Result.Success) result;
                            // Three routes: an empty user type opens LoginActivity, "FAMILLIES"
                            // opens MedicalMainActivity in family mode, and any other value opens
                            // HomeActivity in standard mode.
                            if (((String) success.data).equals("")) {
                                activity.navIntent = new Intent(activity, LoginActivity.class);
                            } else if (((String) success.data).equals("FAMILLIES")) {
                                AuthPrefs sharedPref = activity.authPrefs;
                                // The family id is read from the auth preferences with 0 passed as
                                // the default, and is set in AppState before the next screen
                                // starts.
                                AppState.familyId = sharedPref.prefs.getInt(sharedPref.familyIdKey, 0);
                                AppState.userMode = new AppState.UserMode.Family();
                                activity.navIntent = new Intent(activity, MedicalMainActivity.class);
                            } else {
                                AppState.userMode = new AppState.UserMode.Standard();
                                activity.navIntent = new Intent(activity, HomeActivity.class);
                            }
                            // Each of the three branches above assigns navIntent, so it is set
                            // before it is read here.
                            Intent intent = activity.navIntent;
                            activity.startActivity(intent);
                            // finishAffinity closes this activity and the ones below it in the
                            // same task, so the back button cannot return to the splash screen.
                            activity.finishAffinity();
                        } else if (result instanceof Result.Error) {
                            // The cast throws ClassCastException if the error's exception is not
                            // an AppError.
                            AppError error = (AppError) ((Result.Error) result).exception;
                            // Whatever the error, the stored session can't be read, so the user
                            // signs in again.
                            if (!(error instanceof AppError.NoInternet) && !(error instanceof AppError.Timeout)
                                    && !(error instanceof AppError.Server) && !(error instanceof AppError.Unauthorized)
                                    && !(error instanceof AppError.NotFound)) {
                                boolean isOther = error instanceof AppError.Other;
                            }
                            // Unlike the success path, this leaves AppState's user mode and family
                            // id unchanged before LoginActivity starts.
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        }
                    }
                    return;
                }
        }
    }
}
