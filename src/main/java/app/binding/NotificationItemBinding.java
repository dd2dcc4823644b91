/*
 * Data binding for a notification row. The static map gives each of the row's view ids a slot, and
 * the public constructor maps the inflated views into a five-slot array. The private constructor
 * passes slots 2 to 4 to the image-and-text base, binds the optional included toolbar and tags the
 * root with this binding. executeBindings() sets no view values; it only clears the pending flag
 * that the constructor set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.we.teamcare.R;

public class NotificationItemBinding extends ImageTextDataBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_notification_item_title, 2);
        viewIndexMap.put(R.id.tv_notification_item_details, 3);
        viewIndexMap.put(R.id.iv_notification_image, 4);
    }

    /**
     * Starts at -1, with all bits set, before the constructor sets it to 1; hasPendingBindings()
     * treats any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    public NotificationItemBinding(Object bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, BindingViews.map(viewRoot, 5, viewIndexMap));
    }

    // Mapped views: 0 is the root layout, 1 an optional included layout, 2 to 4 the item views
    private NotificationItemBinding(Object bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        if (bindings[1] != null) {
            ToolbarBinding.bind((View) bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending flag until executeBindings() clears it.
            dirtyFlags = 1L;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }
}
