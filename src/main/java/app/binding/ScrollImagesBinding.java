package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.RootViewBinding;

/**
 * Scroll screen that keeps three images. ivLogo, the toolbar and the title are dropped.
 */
public final class ScrollImagesBinding implements RootViewBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ScrollView rootScroll;

  public ScrollImagesBinding(@NonNull ScrollView rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRegisterInfo, @NonNull ImageView ivRegisterLogo,
      @NonNull ImageView ivWebLogo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvRegisterTitle) {
    this.rootScroll = rootView;
    // ivRegisterInfo, ivRegisterLogo and ivWebLogo fill iconFirst to iconThird in that order.
    this.iconFirst = ivRegisterInfo;
    this.iconSecond = ivRegisterLogo;
    this.iconThird = ivWebLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }
}
