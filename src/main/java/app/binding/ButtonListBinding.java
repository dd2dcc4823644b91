/*
 * Wraps the settings layout, whose root is a ConstraintLayout, so a screen can get that root from
 * getRoot(). inflate() creates the view tree and looks up the save button, list and empty text by
 * id before calling the constructor, which stores the root in rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull Button addMileage,
      @NonNull RecyclerView mileageList, @NonNull TextView emptyMileageList) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * The settings screen: its list, the empty text and the save button.
   */
  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the tree unattached, so the caller adds getRoot() to its
    // window.
    View root = inflater.inflate(R.layout.activity_settings, null, false);
    return new ButtonListBinding((ConstraintLayout) root, BindingViews.find(root, R.id.btn_save),
        BindingViews.find(root, R.id.recycler_view), BindingViews.find(root, R.id.tv_empty));
  }
}
