/*
 * Holds a linear root and the form's input views, and getRoot() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.view.common.MultiSelection;
import com.we.teamcare.view.common.SingleSelectionSpinner;

public final class SelectionFormBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final Button button;

    public final EditText editText;

    public final MultiSelection multiSelection;

    /**
     * The first spinner argument; secondSpinner is the one that comes after the two spinner
     * frames.
     */
    public final SingleSelectionSpinner spinner;

    public final SingleSelectionSpinner secondSpinner;

    public final MultiSelection secondMultiSelection;

    /**
     * Receives multiSelectionFrame, the fourteenth argument, not spinnerFrame.
     */
    public final FrameLayout frame;

    /**
     * Receives timestampText, the last argument; labelText and the other texts are dropped.
     */
    public final TextView titleText;

    /**
     * Nine of the nineteen arguments are kept. The two inner layouts, the scroll view, three of
     * the four frames and four of the five text views are dropped.
     */
    public SelectionFormBinding(LinearLayout rootLayout, Button button, ConstraintLayout layout,
                                EditText editText, LinearLayout linearLayout, ScrollView scrollView,
                                MultiSelection multiSelection, SingleSelectionSpinner spinner,
                                FrameLayout spinnerFrame, FrameLayout otherSpinnerFrame,
                                SingleSelectionSpinner secondSpinner, FrameLayout secondSpinnerFrame,
                                MultiSelection secondMultiSelection, FrameLayout multiSelectionFrame,
                                TextView errorText, TextView fromTimestampText, TextView helperText,
                                TextView labelText, TextView timestampText) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.editText = editText;
        this.multiSelection = multiSelection;
        this.spinner = spinner;
        this.secondSpinner = secondSpinner;
        this.secondMultiSelection = secondMultiSelection;
        this.frame = multiSelectionFrame;
        this.titleText = timestampText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
