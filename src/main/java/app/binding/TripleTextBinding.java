package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root with title, details and count text views.
 */
public final class TripleTextBinding implements e1.a_2 {
    public final int                     kind;

    public final ConstraintLayout layout;
    public final  TextView         titleView, detailsView, countView;



    public TripleTextBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvDetails, TextView tvCount, int kind) {
        this.kind = kind;
        this.layout = rootView;
        this.titleView = tvTitle;
        this.detailsView = tvDetails;
        this.countView = tvCount;
    }

    public ConstraintLayout getRootLayout() {
        // Every kind returns the same layout, so the kind value changes nothing here.
        switch (kind) {
            case 0:
                return layout;
            case 1:
                return layout;
            default:
                return layout;
        }
    }

    @Override
    public View b() {
        // Every branch gives the same root, whatever the kind.
        switch (kind) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }
}
