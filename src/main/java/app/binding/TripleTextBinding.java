/*
 * Holds three text views of a comment row under a ConstraintLayout root; bind() looks them up by
 * id and always passes kind 0. Every kind returns the same layout from both getRootLayout() and
 * getRoot(), so kind changes nothing these methods return. tVRequestResponding and tvDateAndTime
 * are final aliases set at construction to the title and count views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

public final class TripleTextBinding implements ViewBinding {
    public final int                     kind;

    public final ConstraintLayout layout;
    public final  TextView         titleView, detailsView, countView;

    // The names the request comment rows read: the message (titleView) and the date (countView).
    public final TextView tVRequestResponding;
    public final TextView tvDateAndTime;



    public TripleTextBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvDetails, TextView tvCount, int kind) {
        this.kind = kind;
        this.layout = rootView;
        this.titleView = tvTitle;
        this.detailsView = tvDetails;
        this.countView = tvCount;
        this.tVRequestResponding = tvTitle;
        this.tvDateAndTime = tvCount;
    }

    public ConstraintLayout getRootLayout() {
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
    public View getRoot() {
        switch (kind) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Binds a comment row: list_item_feedback_user, item_type_one_request and
     * item_type_two_request share the ids tv_title, tv_details and tv_count.
     */
    public static TripleTextBinding bind(View rootView) {
        // The cast throws ClassCastException if a row's root is another layout; the lookups go by
        // id, so any row that has these three ids can be bound.
        return new TripleTextBinding((ConstraintLayout) rootView, BindingViews.find(rootView, R.id.tv_title),
                BindingViews.find(rootView, R.id.tv_details), BindingViews.find(rootView, R.id.tv_count), 0);
    }
}
