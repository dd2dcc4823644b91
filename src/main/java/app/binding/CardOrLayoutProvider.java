package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

/**
 * One holder for several row layouts; type picks which root class getRoot() casts to, so it must agree
 * with the constructor used.
 */
public final class CardOrLayoutProvider implements ViewBinding {
    public final int                     type;

    public final Object                     root;
    public final  Object                     primaryView;
    public final  TextView                   textView;
    public final  Object                     secondaryView;

    // The root as a View, and secondaryView as the TextView it is in the text rows (null in type 0).
    public final View container;
    public final TextView secondView;

    /**
     * The caller must pass a type that matches the real class of root, or getRoot() throws
     * ClassCastException.
     */
    public CardOrLayoutProvider(ViewGroup root, View primaryView, TextView textView, TextView secondaryView, int type) {
        this.type = type;
        this.root = root;
        this.primaryView = primaryView;
        this.textView = textView;
        this.secondaryView = secondaryView;
        this.container = root;
        this.secondView = secondaryView;
    }

    public CardOrLayoutProvider(LinearLayout root, TextView textView, TextView primaryView, TextView secondaryView) {
        // Type 2 makes getRoot() cast the root to LinearLayout.
        type = 2;
        this.root = root;
        this.textView = textView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.container = root;
        this.secondView = secondaryView;
    }

    public CardOrLayoutProvider(CardView root, ImageView primaryView, ImageView secondaryView, TextView textView) {
        // Type 0 makes getRoot() cast the root to CardView.
        type = 0;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.textView = textView;
        this.container = root;
        this.secondView = null;
    }

    @Override
    public View getRoot() {
        switch (type) {
            case 0:
                return (CardView) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (LinearLayout) root;
            default:
                // Any type above 2 is read as a RelativeLayout root.
                return (RelativeLayout) root;
        }
    }

    /**
     * Binds an admin row of the complaint chat (type 2): the message, the sender and the date.
     */
    public static CardOrLayoutProvider bind(View rootView) {
        return new CardOrLayoutProvider((LinearLayout) rootView, BindingViews.find(rootView, R.id.tv_message),
                BindingViews.find(rootView, R.id.tv_sender), BindingViews.find(rootView, R.id.tv_date));
    }
}
