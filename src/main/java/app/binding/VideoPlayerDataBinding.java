/*
 * Builds the video player binding from an inflated root. The views are mapped into a four-slot
 * array using viewsWithIds, and the private constructor hands them to the base class and tags the
 * root. The dirty flag is set once in the constructor and cleared by executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.we.teamcare.R;

public class VideoPlayerDataBinding extends PlayerDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor resets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        // Unlike the list bindings, this map lists the toolbar id, in slot 1.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tv_info_details, 2);
        viewsWithIds.put(R.id.ep_video_view, 3);
    }

    public VideoPlayerDataBinding(Object bindingComponent, View root) {
        // the layout's views are mapped once and handed on
        this(bindingComponent, root, BindingViews.map(root, 4, viewsWithIds));
    }

    private VideoPlayerDataBinding(Object bindingComponent, View root, Object[] objects) {
        // Slot 3 becomes playerView and slot 2 becomes detailsText. A null slot 1 passes a null
        // toolbar, and the base class drops the toolbar either way.
        super(bindingComponent, root, 0, (PlayerView) objects[3], objects[1] != null ? ToolbarBinding.bind((View) objects[1]) : null, (TextView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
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
