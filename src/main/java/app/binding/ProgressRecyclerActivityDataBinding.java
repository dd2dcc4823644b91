package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

/**
 * Concrete binding for a layout whose slots 2 and 3 hold the progress container and the list.
 */
public class ProgressRecyclerActivityDataBinding extends ProgressRecyclerDataBinding {

    /**
     * Maps view ids to slots in the array produced by map; slot 0 is the root and slot 1 is a
     * toolbar include.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts as all bits set; the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.progressActivity, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    public ProgressRecyclerActivityDataBinding(Object bindingComponent, View root) {
        // the layout's views are mapped once and handed on
        this(bindingComponent, root, BindingViews.map(root, 4, viewsWithIds));
    }

    /**
     * The casts depend on the slot numbers in viewsWithIds; changing either side alone breaks the
     * cast.
     */
    private ProgressRecyclerActivityDataBinding(Object bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ProgressRelativeLayout) objects[2], (RecyclerView) objects[3]);
        // The toolbar include may be absent from some layout variants, so binding it is skipped
        // when its slot is null.
        if (objects[1] != null) {
            ToolbarBinding.bind((View) objects[1]);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root lets this binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending change until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The offers screen: the list inside the progress layout.
     */
    public static ProgressRecyclerActivityDataBinding inflate(LayoutInflater inflater) {
        return new ProgressRecyclerActivityDataBinding(null, inflater.inflate(R.layout.activity_offers, null, false));
    }
}
