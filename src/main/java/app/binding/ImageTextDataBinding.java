package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

/**
 * Data-bound base holding an image with a title and subtitle; the concrete layout lookup is left
 * to subclasses.
 */
public abstract class ImageTextDataBinding implements ViewBinding {
    // The layout's root view, which getRoot() returns.
    private final View mRoot;

    /**
     * Always zero, set in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are stored as given; the field count is not used.
     */
    public ImageTextDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imageView, TextView titleText, TextView subtitleText) {
        this.mRoot = _root;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * The notification details screen, bound by NotificationItemBinding.
     */
    public static ImageTextDataBinding inflate(LayoutInflater inflater) {
        return new NotificationItemBinding(null, inflater.inflate(R.layout.activity_notification_details, null, false));
    }
}
