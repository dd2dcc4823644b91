package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

/**
 * Concrete binding for a layout whose slots 2 and 3 hold the progress container and the list.
 */
public class ProgressRecyclerActivityDataBinding extends ProgressRecyclerDataBinding {

    /**
     * Maps view ids to slots in the array produced by S; slot 0 is the root and slot 1 is a
     * toolbar include.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts as all bits set; the constructor narrows it to 0x1 before the first U() call.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.progressActivity, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    public ProgressRecyclerActivityDataBinding(b_2 bindingComponent, View root) {
        // the layout's views are mapped once and handed on
        this(bindingComponent, root, ViewDataBinding.S(bindingComponent, root, 4, viewsWithIds));
    }

    /**
     * The casts depend on the slot numbers in viewsWithIds; changing either side alone breaks the
     * cast.
     */
    private ProgressRecyclerActivityDataBinding(b_2 bindingComponent, View root, Object[] objects) {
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
            // Marks one pending change so that the U() that follows schedules an initial pass.
            this.dirtyFlags = 0x1L;
        }
        U();
    }

    @Override
    public void M() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
