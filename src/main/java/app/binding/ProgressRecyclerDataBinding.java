package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

/**
 * Base for a data-bound progress list; subclasses supply the view lookup and the dirty-flag
 * handling.
 */
public abstract class ProgressRecyclerDataBinding extends ViewDataBinding {

    /**
     * Always zero; it is set in the static block instead of inline.
     */
    public static final int DEFAULT_VALUE;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count is passed straight to the superclass, and subclasses here pass 0.
     */
    public ProgressRecyclerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ProgressRelativeLayout progressActivity, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressActivity;
        this.recyclerView = recyclerView;
    }
}
