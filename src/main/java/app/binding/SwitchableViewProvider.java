package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root provider for a view whose root is either a ConstraintLayout or a LinearLayout.
 */
public final class SwitchableViewProvider implements e1.a_2 {

    public final int kind;

    public final Object                     root;
    public final ImageView imageView;


    public SwitchableViewProvider(ViewGroup container, ImageView imageView, int kind) {
        this.kind = kind;
        this.root = container;
        this.imageView = imageView;
    }

    // kind selects the layout type of the root view
    @Override
    public View b() {
        // Kind 0 expects a ConstraintLayout root; any other kind casts to LinearLayout, which
        // throws if the root is of another type.
        switch (kind) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

}
