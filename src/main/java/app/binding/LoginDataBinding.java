/*
 * Base binding for the login screen. It keeps the root plus the password field, the username field
 * and the show/hide icon, and getRoot() returns the root given to the constructor. A subclass
 * supplies the views by position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.we.teamcare.utils.CustomEditText;

public abstract class LoginDataBinding implements ViewBinding {
    // The layout's root view, which getRoot() returns.
    private final View mRoot;

    /**
     * Assigned 0 in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final CustomEditText passwordField;

    public final CustomEditText usernameField;

    public final ImageView showHideIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the thirteen views after the field count, only the two CustomEditText fields and the
     * show/hide icon are stored. The binding component and the field count are ignored. The order
     * of the arguments is what decides which field gets each view.
     */
    public LoginDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView companyText, TextView createAccountText,
                            MaterialButton fmcButton, CustomEditText passwordField,
                            CustomEditText usernameField, Guideline guideline,
                            ImageView logoIcon, ProgressBar progressBar, ImageView showHideIcon,
                            TextView signupText, TextView usernameLabel, TextView usernameText,
                            TextView versionText) {
        this.mRoot = _root;
        this.passwordField = passwordField;
        this.usernameField = usernameField;
        this.showHideIcon = showHideIcon;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }
}
