package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * layoutVariant is supplied by the caller but does not change the result: both b() and getLayout()
 * always return rootLayout.
 */
public final class RadioButtonsBinding implements e1.a_2 {

    public final int layoutVariant;

    public final ConstraintLayout rootLayout;

    public final MaterialButton button;

    public final MaterialButton secondButton;

    public final RadioGroup radioGroup;

    public final TextView titleText;

    /**
     * The calendar card and titleText are dropped. The titleText field receives tvForm, not the
     * titleText argument.
     */
    public RadioButtonsBinding(ConstraintLayout rootLayout, MaterialButton backToHomeBtn,
                               MaterialButton submitBtn, CardView calendar_view, RadioGroup rgForm,
                               TextView titleText, TextView tvForm, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.button = backToHomeBtn;
        this.secondButton = submitBtn;
        this.radioGroup = rgForm;
        this.titleText = tvForm;
    }

    @Override
    public View b() {
        switch (layoutVariant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    public ConstraintLayout getLayout() {
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

}
