package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One class serves three layouts, and layoutVariant records which constructor built it: 0, 1 or 2.
 * The Object-typed fields hold different view types depending on the variant, so readers must cast
 * according to it.
 */
public final class EditTextBinding implements e1.a_2 {

    /**
     * Fixed per constructor. Every branch of b() and getLayout() returns rootLayout, so the value
     * only guides casts.
     */
    public final int layoutVariant;

    public final ConstraintLayout rootLayout;

    public final Object secondaryLayout;

    public final ImageView imageView;

    public final Object editText;

    public final Object recyclerView;

    /**
     * In variant 2, editText and recyclerView actually hold TextViews, and casting them to
     * EditText or RecyclerView would fail.
     */
    public EditTextBinding(ConstraintLayout rootLayout, ConstraintLayout secondaryLayout, ImageView imageView,
                           TextView firstText, TextView secondText) {
        this.layoutVariant = 2;
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
        this.imageView = imageView;
        this.editText = firstText;
        this.recyclerView = secondText;
    }

    @Override
    public View b() {
        switch (layoutVariant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            case 2:
                return getLayout();
            default:
                return getLayout();
        }
    }

    public ConstraintLayout getLayout() {
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * In variant 1, secondaryLayout is a LinearLayout and editText is a real EditText.
     */
    public EditTextBinding(ConstraintLayout rootLayout, ImageView imageView, EditText editText,
                           LinearLayout linearLayout, RecyclerView recyclerView) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.editText = editText;
        this.secondaryLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Variant 0 holds the same view types as variant 1, but the parameter order differs.
     */
    public EditTextBinding(ConstraintLayout rootLayout, LinearLayout linearLayout, EditText editText,
                           RecyclerView recyclerView, ImageView imageView) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.secondaryLayout = linearLayout;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

}
