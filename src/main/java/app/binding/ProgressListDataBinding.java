/*
 * Base binding for a progress container around a list. getRoot() returns the root given to the
 * constructor. inflate() builds the notifications subclass from a newly inflated layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

public abstract class ProgressListDataBinding implements ViewBinding {
    // The layout's root view, which getRoot() returns.
    private final View mRoot;

    public static final int DEFAULT_VALUE;

    /**
     * The progress container that wraps the list; listView is the list inside it.
     */
    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView listView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count is not used; subclasses here pass 0.
     */
    public ProgressListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ProgressRelativeLayout progressActivity, RecyclerView recyclerView) {
        this.mRoot = _root;
        this.progressLayout = progressActivity;
        this.listView = recyclerView;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * The notifications screen, bound by ProgressListActivityDataBinding.
     */
    public static ProgressListDataBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the root. The subclass constructor
        // tags that root with the binding.
        return new ProgressListActivityDataBinding(null, inflater.inflate(R.layout.activity_notification, null, false));
    }
}
