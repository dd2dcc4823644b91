/*
 * Holds a scroll view root and three image views, and getRoot() returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ImageScrollBinding implements ViewBinding {

    public final ScrollView scrollView;

    public final ImageView imageView;

    public final ImageView secondImageView;

    public final ImageView thirdImageView;

    /**
     * Fields follow argument order, not names: iconIv goes to imageView, imageView to
     * secondImageView and settingsImageView to thirdImageView. The toolbar binding is dropped.
     */
    public ImageScrollBinding(ScrollView scrollView, ImageView iconIv, ImageView imageView,
                              ImageView settingsImageView, ToolbarBinding toolbar) {
        this.scrollView = scrollView;
        this.imageView = iconIv;
        this.secondImageView = imageView;
        this.thirdImageView = settingsImageView;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }

}
