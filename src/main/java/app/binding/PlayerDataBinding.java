/*
 * Base binding for the video player screen. It keeps the root, the player view and the details
 * text, and getRoot() returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerDataBinding implements ViewBinding {
    // The layout's root view, which getRoot() returns.
    private final View mRoot;

    public static final int DEFAULT_VALUE;

    public final PlayerView playerView;

    public final TextView detailsText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The toolbar binding and the field count are received but not stored.
     */
    public PlayerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             PlayerView playerView, ToolbarBinding toolbar, TextView detailsText) {
        this.mRoot = _root;
        this.playerView = playerView;
        this.detailsText = detailsText;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }
}
