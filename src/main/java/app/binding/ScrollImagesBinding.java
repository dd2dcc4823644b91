/*
 * Holds the network selection screen: a ScrollView root with a toolbar, a title and logo images.
 * inflate() builds the tree unattached, binds the toolbar with ToolbarBinding.bind and passes the
 * found views to the constructor, which stores the root and three images, each under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

public final class ScrollImagesBinding implements ViewBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ScrollView rootScroll;

  // The names the network selection screen reads; the same views as iconFirst to iconThird.
  @NonNull
  public final ImageView ivTe;

  @NonNull
  public final ImageView ivGlobemed;

  @NonNull
  public final ImageView ivMedicalInfo;

  public ScrollImagesBinding(@NonNull ScrollView rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRegisterInfo, @NonNull ImageView ivRegisterLogo,
      @NonNull ImageView ivWebLogo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvRegisterTitle) {
    this.rootScroll = rootView;
    // Match arguments by position: inflate() passes iv_logo as ivLogo and iv_te next, so
    // ivRegisterInfo, not ivLogo, holds the first of the three stored images.
    this.iconFirst = ivRegisterInfo;
    this.iconSecond = ivRegisterLogo;
    this.iconThird = ivWebLogo;
    this.ivTe = ivRegisterInfo;
    this.ivGlobemed = ivRegisterLogo;
    this.ivMedicalInfo = ivWebLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }

  /**
   * The network selection screen: iv_te, iv_globemed and iv_medical_info fill iconFirst to
   * iconThird.
   */
  @NonNull
  public static ScrollImagesBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_select_network, null, false);
    // ToolbarBinding.bind throws NullPointerException if the toolbar lookup gives null and
    // ClassCastException if that view is not a Toolbar; the root must be a ScrollView.
    return new ScrollImagesBinding((ScrollView) root, BindingViews.find(root, R.id.iv_logo),
        BindingViews.find(root, R.id.iv_te), BindingViews.find(root, R.id.iv_globemed),
        BindingViews.find(root, R.id.iv_medical_info),
        ToolbarBinding.bind(BindingViews.find(root, R.id.toolbar)),
        BindingViews.find(root, R.id.tv_register_title));
  }
}
