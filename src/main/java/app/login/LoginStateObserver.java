/*
 * Reacts to login results inside LoginActivity; mode 0 watches the user-state stream and every
 * other mode watches the token-registration stream. A successful user result stores the user type,
 * then either sends family users straight to the medical screen or starts a second request through
 * the view model with LoginCallback modes 3–5, whose loginResult an instance in mode 1 observes.
 * Loading shows the activity's loading dialog and each finished result dismisses it. Role and
 * strategy are written both to shared preferences and to static SearchDefaults fields.
 */
package app.login;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.login.LoginActivity;
import com.we.teamcare.view.medicalMain.MedicalMainActivity;

import app.data.model.SubscribeTokenResponse;

import app.directory.SearchDefaults;

import app.model.User;

import app.repository.AuthPrefs;

import app.data.request.SubscribeTokenRequest;


import kotlin.text.StringsKt;

import app.viewmodel.Result;
import app.viewmodel.UiEvent;

/**
 * mode is fixed at construction; only 0 is handled specially and any other value takes the default
 * branch.
 */
public final class LoginStateObserver implements Observer {
    public final int mode;
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                Result result = (Result) obj;
                int i2 = LoginActivity.INITIAL_FLAG;
                if (result instanceof Result.Loading) {
                    loginActivity.loadingDialog.show();
                    return;
                } else if (result instanceof Result.Success) {
                    loginActivity.loadingDialog.dismiss();
                    Result.Success success = (Result.Success) result;
                    // A null token counts as incomplete user data: the dialog is already closed
                    // and only a fixed message is shown, with no navigation or preference changes.
                    if (((User) success.data).token != null) {
                        AuthPrefs authPrefs = loginActivity.getSharedPref();
                        // The user type is written and then read back from preferences, so the
                        // check below uses the stored value; a missing key yields "".
                        authPrefs.preferences.edit().putString(authPrefs.userTypeKey, ((User) success.data).userType).apply();
                        AuthPrefs authPrefs2 = loginActivity.getSharedPref();
                        String userType = authPrefs2.preferences.getString(authPrefs2.userTypeKey, "");
                        // Family users open the medical screen directly; others log in with the stored token
                        if (StringsKt.contains(userType, "FAMILLIES", true)) {
                            // Role is 2 when the activity's isFamiliesLogin flag is set and 4
                            // otherwise, and the same value goes into both the static field and
                            // preferences under roleKey.
                            SearchDefaults.role = loginActivity.isFamiliesLogin ? 2 : 4;
                            AuthPrefs authPrefs3 = loginActivity.getSharedPref();
                            authPrefs3.preferences.edit().putInt(authPrefs3.roleKey, loginActivity.isFamiliesLogin ? 2 : 4).apply();
                            SearchDefaults.strategy = new SearchDefaults.Roles.FamilyRole();
                            loginActivity.startActivity(new Intent(loginActivity, MedicalMainActivity.class));
                            // finishAffinity closes this activity together with those beneath it
                            // in the same task.
                            loginActivity.finishAffinity();
                            return;
                        }
                        SearchDefaults.strategy = new SearchDefaults.Roles.StaffRole();
                        AuthPrefs authPrefs4 = loginActivity.getSharedPref();
                        // The stored push token, "" when absent, is sent through
                        // repository.loadProfile; the three callbacks route Loading, the Result
                        // and any error into loginViewModel.loginResult.
                        String token = authPrefs4.preferences.getString(authPrefs4.pushTokenKey, "");
                        LoginViewModel loginViewModel = loginActivity.getLoginViewModel();
                        loginViewModel.execute(new LoginCallback(loginViewModel, 3), new LoginCallback(loginViewModel, 4), new LoginCallback(loginViewModel, 5), loginViewModel.repository.loadProfile(new SubscribeTokenRequest(1, String.valueOf(token))));
                        // One observer handles every later attempt's result as well.
                        if (!loginViewModel.loginResult.hasObservers()) {
                            loginViewModel.loginResult.observe(loginActivity, new LoginStateObserver(loginActivity, 1));
                        }
                        return;
                    }
                    // Fixed user-facing message shown when the returned user has no token.
                    loginActivity.showMessage("بيانات المستخدم غير مكتملة");
                    return;
                } else if (result instanceof Result.Error) {
                    loginActivity.loadingDialog.dismiss();
                    UiEvent uiEvent = ((Result.Error) result).exception;
                    if (uiEvent instanceof UiEvent.MessageEvent) {
                        loginActivity.showMessage(((UiEvent.MessageEvent) uiEvent).message);
                        return;
                    } else if ((uiEvent instanceof UiEvent.Close) || (uiEvent instanceof UiEvent.Confirm) || (uiEvent instanceof UiEvent.Retry) || (uiEvent instanceof UiEvent.Refresh) || !(uiEvent instanceof UiEvent.Dismiss)) {
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Handles the SubscribeTokenResponse results that LoginCallback modes 3–5 publish to
            // loginResult.
            default:
                Result result2 = (Result) obj;
                int i3 = LoginActivity.INITIAL_FLAG;
                if (result2 instanceof Result.Loading) {
                    loginActivity.loadingDialog.show();
                    return;
                } else if (result2 instanceof Result.Success) {
                    loginActivity.loadingDialog.dismiss();
                    // Only a success flag of true opens HomeActivity; a false flag calls clear on
                    // the preferences wrapper and shows nothing to the user.
                    if (((SubscribeTokenResponse) ((Result.Success) result2).data).success) {
                        loginActivity.loadingDialog.dismiss();
                        loginActivity.startActivity(new Intent(loginActivity, HomeActivity.class));
                        loginActivity.finishAffinity();
                        return;
                    }
                    loginActivity.getSharedPref().clear();
                    return;
                } else if (result2 instanceof Result.Error) {
                    loginActivity.loadingDialog.dismiss();
                    // Preferences are cleared before the event type is checked, so this happens
                    // for every error, whether or not a message follows.
                    loginActivity.getSharedPref().clear();
                    UiEvent uiEvent2 = ((Result.Error) result2).exception;
                    if (uiEvent2 instanceof UiEvent.MessageEvent) {
                        loginActivity.showMessage(((UiEvent.MessageEvent) uiEvent2).message);
                        return;
                    } else if ((uiEvent2 instanceof UiEvent.Close) || (uiEvent2 instanceof UiEvent.Confirm) || (uiEvent2 instanceof UiEvent.Retry) || (uiEvent2 instanceof UiEvent.Refresh) || !(uiEvent2 instanceof UiEvent.Dismiss)) {
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
