package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-bound base holding an image with a title and subtitle; the concrete layout lookup is left
 * to subclasses.
 */
public abstract class ImageTextDataBinding extends ViewDataBinding {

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
     * The views are stored as given; the field count goes straight to the superclass.
     */
    public ImageTextDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imageView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
