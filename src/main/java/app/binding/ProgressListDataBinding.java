package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

/**
 * Same as the progress recycler base, but the list field is named listView.
 */
public abstract class ProgressListDataBinding extends ViewDataBinding {

    /**
     * Always zero, set in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView listView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count is passed through to the superclass; subclasses here pass 0.
     */
    public ProgressListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ProgressRelativeLayout progressActivity, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressActivity;
        this.listView = recyclerView;
    }
}
