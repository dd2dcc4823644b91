/*
 * Base binding holding a root, a progress container and a list, and getRoot() returns the root
 * given to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

public abstract class ProgressRecyclerDataBinding implements ViewBinding {
    // The layout's root view, which getRoot() returns.
    private final View mRoot;

    /**
     * Assigned 0 in the static block and not read here.
     */
    public static final int DEFAULT_VALUE;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count is not used, and subclasses here pass 0.
     */
    public ProgressRecyclerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ProgressRelativeLayout progressActivity, RecyclerView recyclerView) {
        // Only the root and the two views are stored; the binding component is ignored.
        this.mRoot = _root;
        this.progressLayout = progressActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }
}
