package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.RootViewBinding;

/**
 * Holds only the root. The button, list and empty text are received but not exposed.
 */
public final class ButtonListBinding implements RootViewBinding {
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
}
