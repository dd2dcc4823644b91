/*
 * Holds the root and the offer image of an inflated layout. inflate() builds the offer details
 * screen with kind 0, so getRoot() casts the root back to ConstraintLayout. A kind that does not
 * match the root's real class makes getRoot() throw ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

public final class OfferDetailBinding implements ViewBinding {

    public final int kind;

    public final Object                     root;
    public final ImageView imageView;


    public OfferDetailBinding(ViewGroup container, ImageView imageView, int kind) {
        this.kind = kind;
        this.root = container;
        this.imageView = imageView;
    }

    // kind selects the layout type of the root view
    @Override
    public View getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * The offer details screen (kind 0): the offer's image.
     */
    public static OfferDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // root to a parent or window itself.
        View root = inflater.inflate(R.layout.activity_offer_details, null, false);
        return new OfferDetailBinding((ConstraintLayout) root, BindingViews.find(root, R.id.iv_offer_image), 0);
    }
}
