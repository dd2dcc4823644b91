/*
 * Sign-in form. Both sign-in buttons send the same login request; they differ only in the
 * isFamiliesLogin flag set beforehand. The request runs through LoginViewModel.execute with three
 * LoginCallback instances, numbered 0 to 2, and the repository's login source. Its outcome arrives
 * on userState, which LoginStateObserver watches from onCreate on. The eye icon switches the
 * password field between masked and plain text.
 */
package com.we.teamcare.view.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.LoginFormDataBinding
import app.login.LoginCallback
import app.login.LoginStateObserver
import app.login.LoginViewModel
import app.repository.AuthPrefs
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import javax.inject.Inject

/**
 * Sign-in screen: user name and password, the password shown or hidden by its icon. The result
 * is handled by LoginStateObserver, which stores the session and opens the user's start screen.
 */
class LoginActivity : BaseActivity<LoginFormDataBinding>() {

    companion object {
        const val INITIAL_FLAG = 0
    }

    @Inject
    lateinit var sharedPref: AuthPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var loginViewModel: LoginViewModel

    /** Set when the user signs in through the families button. */
    @JvmField
    var isFamiliesLogin = false

    override fun createBinding(): LoginFormDataBinding =
        LoginFormDataBinding(null, layoutInflater.inflate(R.layout.activity_login, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        // The observer is attached before any button can send a request, so it sees every state of
        // the sign-in.
        loginViewModel.userState.observe(this, LoginStateObserver(this, 0))

        binding.showHideIcon.setOnClickListener {
            val field = binding.passwordField
            // A masked field becomes plain text, and any other state becomes masked again, so each
            // tap flips the state.
            field.transformationMethod =
                if (field.transformationMethod is PasswordTransformationMethod) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
            // Moves the cursor back to the end of the text after the display mode changes.
            field.setSelection(field.text.length)
        }
        // The buttons are looked up by id in the root view rather than through binding fields.
        binding.root.findViewById<android.view.View>(R.id.btn_login).setOnClickListener { login(false) }
        binding.root.findViewById<android.view.View>(R.id.b_familiesLogin).setOnClickListener { login(true) }
    }

    private fun login(families: Boolean) {
        // The flag is set before the request goes out, so it already holds the chosen path when
        // the answer arrives.
        isFamiliesLogin = families
        // The user name is trimmed before it is sent, but the password is sent exactly as typed,
        // spaces included.
        loginViewModel.execute(
            LoginCallback(loginViewModel, 0),
            LoginCallback(loginViewModel, 1),
            LoginCallback(loginViewModel, 2),
            loginViewModel.repository.login(
                binding.usernameField.text.toString().trim(),
                binding.passwordField.text.toString()
            )
        )
    }

    /**
     * Long toast on this screen, for messages passed in as text.
     */
    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
