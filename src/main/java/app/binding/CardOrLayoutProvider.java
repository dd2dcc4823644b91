package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One holder for several row layouts; type picks which root class b() casts to, so it must agree
 * with the constructor used.
 */
public final class CardOrLayoutProvider implements e1.a_2 {
    public final int                     type;

    public final Object                     root;
    public final  Object                     primaryView;
    public final  TextView                   textView;
    public final  Object                     secondaryView;

    /**
     * The caller must pass a type that matches the real class of root, or b() throws
     * ClassCastException.
     */
    public CardOrLayoutProvider(ViewGroup root, View primaryView, TextView textView, TextView secondaryView, int type) {
        this.type = type;
        this.root = root;
        this.primaryView = primaryView;
        this.textView = textView;
        this.secondaryView = secondaryView;
    }

    public CardOrLayoutProvider(LinearLayout root, TextView textView, TextView primaryView, TextView secondaryView) {
        // Type 2 makes b() cast the root to LinearLayout.
        type = 2;
        this.root = root;
        this.textView = textView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public CardOrLayoutProvider(CardView root, ImageView primaryView, ImageView secondaryView, TextView textView) {
        // Type 0 makes b() cast the root to CardView.
        type = 0;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.textView = textView;
    }

    @Override
    public View b() {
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

}
