/*
 * Builds the provider details holder from activity_provider_details. The public constructor maps
 * the layout's views into a 15-slot array using sViewsWithIds. The private constructor casts each
 * slot and passes them to DoctorDetailBindingBase, binding slot 1 as the toolbar only when it is
 * filled. It then clears slot 0's tag, tags the root with this binding and sets a flag that
 * executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.we.teamcare.R;

public class DoctorDetailBinding extends DoctorDetailBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each number is the id's slot in the mapped array; slot 0 is read below as the
    // ConstraintLayout, and the highest slot, 14, is why the array size is 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_doctor_name, 2);
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.iv_favorite, 4);
    sViewsWithIds.put(R.id.progressbar, 5);
    sViewsWithIds.put(R.id.iv_bag, 6);
    sViewsWithIds.put(R.id.tv_doctor_speciality, 7);
    sViewsWithIds.put(R.id.iv_gps, 8);
    sViewsWithIds.put(R.id.tv_address_title, 9);
    sViewsWithIds.put(R.id.iv_home_phone, 10);
    sViewsWithIds.put(R.id.tv_home_number, 11);
    sViewsWithIds.put(R.id.iv_home_status, 12);
    sViewsWithIds.put(R.id.tv_home_status, 13);
    sViewsWithIds.put(R.id.progress_bar, 14);
  }

  public long mDirtyFlags = -1L;

  public DoctorDetailBinding(@Nullable Object bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingViews.map(root, 15, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private DoctorDetailBinding(Object bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order: slot 6 (iv_bag) becomes
    // firstIcon, slot 4 (iv_favorite) becomes secondIcon, and slot 5 (progressbar), not slot 14,
    // becomes the loadingBar argument.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (ProgressBar) bindings[14], (ProgressBar) bindings[5], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[13]);
    final ConstraintLayout cl = ((ConstraintLayout) bindings[0]);
    cl.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return new DoctorDetailBinding(null, inflater.inflate(R.layout.activity_provider_details, null, false));
  }
}
