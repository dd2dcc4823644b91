/*
 * Holds the views of one of three layouts, and the constructor that was called fixes layoutVariant
 * at 0, 1 or 2. getRoot() switches on that value: variants 0 and 1 return rootLayout through
 * getLayout(), and variant 2 returns actionButton cast to CardView. The three constructors take
 * different view types in different orders, so one field holds a different kind of view in each
 * variant. inflate() inflates the questionnaire feedback layout and uses the variant 1
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.we.teamcare.R;

/**
 * One class serves three layouts. In variant 2 the root is a CardView held in actionButton, while
 * rootLayout holds an inner ConstraintLayout. The View fields must be cast according to
 * layoutVariant.
 */
public final class CardBinding implements ViewBinding {

    /**
     * Set only by the constructors: 0 by the one taking two MaterialButtons, 1 by the one taking
     * two ImageViews, and 2 by the one taking a CardView first.
     */
    public final int layoutVariant;

    public final ConstraintLayout rootLayout;

    /**
     * A TextView in variant 1 and a CardView in variants 0 and 2, but only variant 2 treats it as
     * the root.
     */
    public final View actionButton;

    public final View imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The answer view in variant 1, an EditText in variant 0 and a TextView in variant 2.
     */
    public final View cardView;

    public final View extraView;

    public CardBinding(ConstraintLayout rootLayout, ImageView imageView, ImageView extraView,
                       TextView titleText, TextView subtitleText, TextView actionButton, View cardView) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.extraView = extraView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.cardView = cardView;
    }

    @Override
    public View getRoot() {
        switch (layoutVariant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                // Reached only in variant 2, whose constructor stores a CardView in actionButton,
                // so this cast holds.
                return (CardView) actionButton;
        }
    }

    /**
     * This always returns rootLayout; in variant 2 that is the inner layout, not the view getRoot()
     * returns.
     */
    public ConstraintLayout getLayout() {
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Parameter names do not match the fields: cardView lands in rootLayout, subtitleText in
     * titleText, textView in subtitleText and extraText in cardView.
     */
    public CardBinding(CardView actionButton, MaterialButton imageView,
                       ConstraintLayout cardView, ImageView extraView, TextView subtitleText,
                       TextView textView, TextView extraText) {
        this.layoutVariant = 2;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.rootLayout = cardView;
        this.extraView = extraView;
        this.titleText = subtitleText;
        this.subtitleText = textView;
        this.cardView = extraText;
    }

    public CardBinding(ConstraintLayout rootLayout, MaterialButton imageView, MaterialButton extraView,
                       CardView actionButton, EditText cardView, TextView titleText, TextView subtitleText) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.extraView = extraView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The questionnaire's feedback page, built as variant 1: imageView is the back arrow,
     * actionButton the send button and cardView the answer field.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
        // The cast below needs the layout's root to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_questionnaire_feedback, null, false);
        ImageView back = BindingViews.find(root, R.id.iv_back);
        ImageView icon = BindingViews.find(root, R.id.iv_feedback);
        TextView title = BindingViews.find(root, R.id.tv_title);
        TextView subtitle = BindingViews.find(root, R.id.tv_subtitle);
        TextView send = BindingViews.find(root, R.id.btn_send);
        View answer = BindingViews.find(root, R.id.et_answer);
        return new CardBinding((ConstraintLayout) root, back, icon, title, subtitle, send, answer);
    }
}
