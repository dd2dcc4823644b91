/*
 * Binds a question page. inflate() inflates it, finds its views by id and passes them with variant
 * 0 to the constructor. The constructor keeps the root, two buttons, the radio group and one text
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.we.teamcare.R;

/**
 * layoutVariant is supplied by the caller but does not change the result: both getRoot() and getLayout()
 * always return rootLayout.
 */
public final class RadioButtonsBinding implements ViewBinding {

    public final int layoutVariant;

    public final ConstraintLayout rootLayout;

    public final MaterialButton button;

    public final MaterialButton secondButton;

    public final RadioGroup radioGroup;

    public final TextView titleText;

    /**
     * The card view and the titleText argument are dropped. The titleText field gets tvForm, the
     * last text view.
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
    public View getRoot() {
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

    /**
     * A question page: button is the next/send button, secondButton the back button and titleText
     * the question over the answers' radio group.
     */
    public static RadioButtonsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, and the cast needs a ConstraintLayout root.
        View root = inflater.inflate(R.layout.fragment_question, null, false);
        // Traced by position: btn_next lands in button, btn_back in secondButton, card_view is
        // dropped, rg_answers goes to radioGroup, tv_header goes to the discarded titleText
        // argument and tv_question goes to the titleText field.
        return new RadioButtonsBinding((ConstraintLayout) root, BindingViews.find(root, R.id.btn_next),
                BindingViews.find(root, R.id.btn_back), BindingViews.find(root, R.id.card_view),
                BindingViews.find(root, R.id.rg_answers), BindingViews.find(root, R.id.tv_header),
                BindingViews.find(root, R.id.tv_question), 0);
    }
}
