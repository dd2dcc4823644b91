package app.login;

import androidx.lifecycle.MutableLiveData;

import callback.ApiCallback;

import event.RequestEvent;

import org.json.JSONException;

import util.Checks;

import app.viewmodel.Result;

public final class LoginCallback implements ApiCallback {
    public final int mode;
    public final LoginViewModel viewModel;

    public LoginCallback(LoginViewModel loginViewModel, int i) {
        this.mode = i;
        this.viewModel = loginViewModel;
    }

    @Override // callback.ApiCallback
    public final void accept(Object obj) throws JSONException {
        int i = this.mode;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 0:
                RequestEvent requestEvent = (RequestEvent) obj;
                Checks.checkNotNullParameter(loginViewModel, "this$0");
                loginViewModel.userState.setValue(Result.Loading.INSTANCE);
                return;
            case 1:
                Result result = (Result) obj;
                Checks.checkNotNullParameter(loginViewModel, "this$0");
                loginViewModel.userState.setValue(result);
                return;
            case 2:
                Throwable th = (Throwable) obj;
                Checks.checkNotNullParameter(loginViewModel, "this$0");
                MutableLiveData mutableLiveData = loginViewModel.userState;
                Checks errorMapper = loginViewModel.errorMapper;
                Checks.checkNotNullExpressionValue(th, "it");
                mutableLiveData.setValue(new Result.Error(errorMapper.toUiEvent(th)));
                return;
            case 3:
                RequestEvent requestEvent2 = (RequestEvent) obj;
                Checks.checkNotNullParameter(loginViewModel, "this$0");
                loginViewModel.loginResult.setValue(Result.Loading.INSTANCE);
                return;
            case 4:
                Result result2 = (Result) obj;
                Checks.checkNotNullParameter(loginViewModel, "this$0");
                loginViewModel.loginResult.setValue(result2);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                Checks.checkNotNullParameter(loginViewModel, "this$0");
                MutableLiveData mutableLiveData2 = loginViewModel.loginResult;
                Checks errorMapper2 = loginViewModel.errorMapper;
                Checks.checkNotNullExpressionValue(th2, "it");
                mutableLiveData2.setValue(new Result.Error(errorMapper2.toUiEvent(th2)));
                return;
        }
    }
}
