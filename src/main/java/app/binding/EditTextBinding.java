package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

/**
 * One class serves three layouts, and layoutVariant records which constructor built it: 0, 1 or 2.
 * secondaryLayout is a LinearLayout in variants 0 and 1 and a ConstraintLayout in variant 2.
 */
public final class EditTextBinding implements ViewBinding {

    /**
     * Fixed per constructor. Every branch of getRoot() and getLayout() returns rootLayout, so the value
     * only guides casts.
     */
    public final int layoutVariant;

    public final ConstraintLayout rootLayout;

    public final ViewGroup secondaryLayout;

    public final ImageView imageView;

    public final EditText editText;

    // The comment field under the names the complaint and request screens read; same view as
    // editText.
    public final EditText messageEditText;

    public final EditText etWriteComment;

    public final RecyclerView recyclerView;

    /**
     * Variant 2 has no edit text and no list: editText and recyclerView stay null, and its two
     * TextViews are received but not kept.
     */
    public EditTextBinding(ConstraintLayout rootLayout, ConstraintLayout secondaryLayout, ImageView imageView,
                           TextView firstText, TextView secondText) {
        this.layoutVariant = 2;
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
        this.imageView = imageView;
        this.editText = null;
        this.messageEditText = null;
        this.etWriteComment = null;
        this.recyclerView = null;
    }

    @Override
    public View getRoot() {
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
        this.messageEditText = editText;
        this.etWriteComment = editText;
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
        this.messageEditText = editText;
        this.etWriteComment = editText;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    /**
     * The comments page of a complaint or a request (variant 0): the list of comments over the
     * input bar with the comment field and the send icon.
     */
    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complain_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LinearLayout inputBar = BindingViews.find(root, R.id.ll_input);
        EditText comment = BindingViews.find(root, R.id.et_comment);
        RecyclerView comments = BindingViews.find(root, R.id.rv_comments);
        ImageView send = BindingViews.find(root, R.id.iv_send);
        return new EditTextBinding((ConstraintLayout) root, inputBar, comment, comments, send);
    }
}
