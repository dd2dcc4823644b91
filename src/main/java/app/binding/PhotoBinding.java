package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Minimal binding holding a root and a zoomable photo view; getRoot() returns the root.
 */
public final class PhotoBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final PhotoView photoView;

    /**
     * The views are stored without checks.
     */
    public PhotoBinding(ConstraintLayout rootLayout, PhotoView photoView) {
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
