/*
 * Builds the notifications binding from an inflated root. The views are mapped into a four-slot
 * array using viewsWithIds, and slots 2 and 3 go to the base constructor. The root is then tagged
 * with this binding. The dirty flag is set once in the constructor and cleared by
 * executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

public class ProgressListActivityDataBinding extends ProgressListDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is not listed here. The constructor binds it as a toolbar only when it is
        // non-null.
        viewsWithIds.put(R.id.progressActivity, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    public ProgressListActivityDataBinding(Object bindingComponent, View root) {
        // the layout's views are mapped once and handed on
        this(bindingComponent, root, BindingViews.map(root, 4, viewsWithIds));
    }

    private ProgressListActivityDataBinding(Object bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ProgressRelativeLayout) objects[2], (RecyclerView) objects[3]);
        if (objects[1] != null) {
            // The toolbar binding is created and then dropped; nothing keeps it.
            ToolbarBinding.bind((View) objects[1]);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tags the root so this binding can be read back from it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One dirty bit until executeBindings() clears it.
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

}
