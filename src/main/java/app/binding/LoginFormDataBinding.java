/*
 * Builds the login binding from an inflated root. The public constructor has the views mapped into
 * an array using viewsWithIds. The private constructor hands the array slots to the base
 * constructor, tags the root and sets one dirty bit, which executeBindings() later clears. Both
 * flag methods lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.we.teamcare.R;
import com.we.teamcare.utils.CustomEditText;

public class LoginFormDataBinding extends LoginDataBinding {

    /**
     * Maps each view id to its slot in the fourteen-slot array. Slot 0 is not listed here, and the
     * constructor reads it as the ConstraintLayout root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor resets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.guideline, 1);
        viewsWithIds.put(R.id.tv_login, 2);
        viewsWithIds.put(R.id.et_username, 3);
        viewsWithIds.put(R.id.tv_username, 4);
        viewsWithIds.put(R.id.ic_hint, 5);
        viewsWithIds.put(R.id.tv_hint, 6);
        viewsWithIds.put(R.id.et_password, 7);
        viewsWithIds.put(R.id.show_hide, 8);
        viewsWithIds.put(R.id.btn_login, 9);
        viewsWithIds.put(R.id.b_familiesLogin, 10);
        viewsWithIds.put(R.id.b_discountedLogin, 11);
        viewsWithIds.put(R.id.progress_bar, 12);
        viewsWithIds.put(R.id.view_state_tv, 13);
    }

    public LoginFormDataBinding(Object bindingComponent, View root) {
        // the layout's views are mapped once and handed on
        this(bindingComponent, root, BindingViews.map(root, 14, viewsWithIds));
    }

    private LoginFormDataBinding(Object bindingComponent, View root, Object[] objects) {
        // Slots are passed by position. Slot 7 (et_password) becomes passwordField, slot 3
        // (et_username) becomes usernameField and slot 8 (show_hide) becomes showHideIcon. The
        // other slots reach the base constructor only to be dropped.
        super(bindingComponent, root, 0, (TextView) objects[11], (TextView) objects[10], (MaterialButton) objects[9], (CustomEditText) objects[7], (CustomEditText) objects[3], (Guideline) objects[1], (ImageView) objects[5], (ProgressBar) objects[12], (ImageView) objects[8], (TextView) objects[6], (TextView) objects[2], (TextView) objects[4], (TextView) objects[13]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Lets the binding be found from its root view through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single dirty bit until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
    }

    /**
     * Only clears the flags; no view is updated here.
     */
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings() call.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
