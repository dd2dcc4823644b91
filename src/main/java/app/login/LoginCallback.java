/*
 * Turns RxJava callbacks into LiveData updates on a LoginViewModel, and the int mode picks both
 * the target stream and how obj is read. Modes 0–2 feed userState and modes 3 onward feed
 * loginResult. In each group of three, the first mode publishes Loading, the second stores the
 * delivered Result, and the third maps a Throwable through the view model's ErrorMapper into
 * Result.Error.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import org.json.JSONException;


import app.viewmodel.ErrorMapper;
import app.viewmodel.Result;

public final class LoginCallback implements Consumer<Object> {
    public final int mode;
    public final LoginViewModel viewModel;

    public LoginCallback(LoginViewModel loginViewModel, int i) {
        this.mode = i;
        this.viewModel = loginViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws JSONException {
        int i = this.mode;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 0:
                // postValue may be called from any thread, while the setValue calls below must run
                // on the main thread; obj is ignored in the Loading modes.
                loginViewModel.userState.postValue(Result.Loading.INSTANCE);
                return;
            case 1:
                Result result = (Result) obj;
                loginViewModel.userState.setValue(result);
                return;
            case 2:
                Throwable th = (Throwable) obj;
                MutableLiveData mutableLiveData = loginViewModel.userState;
                ErrorMapper errorMapper = loginViewModel.errorMapper;
                mutableLiveData.setValue(new Result.Error(errorMapper.toUiEvent(th)));
                return;
            case 3:
                loginViewModel.loginResult.postValue(Result.Loading.INSTANCE);
                return;
            case 4:
                Result result2 = (Result) obj;
                loginViewModel.loginResult.setValue(result2);
                return;
            // Mode 5 and any other unmatched value land here, so obj must be a Throwable or the
            // cast throws ClassCastException.
            default:
                Throwable th2 = (Throwable) obj;
                MutableLiveData mutableLiveData2 = loginViewModel.loginResult;
                ErrorMapper errorMapper2 = loginViewModel.errorMapper;
                mutableLiveData2.setValue(new Result.Error(errorMapper2.toUiEvent(th2)));
                return;
        }
    }
}
