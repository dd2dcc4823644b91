package ui.common;

import android.view.View;
import android.view.WindowInsets;

import com.we.teamcare.view.common.BaseActivity;

import java.util.Objects;

public final class InsetsListeners implements View.OnApplyWindowInsetsListener {
	public static final InsetsListeners INSTANCE = new InsetsListeners();
	
	@Override
	public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
		final int DEFAULT_FLAGS = BaseActivity.DEFAULT_FLAGS;
		Objects.requireNonNull(view, "<anonymous parameter 0>");
		Objects.requireNonNull(insets, "insets");
		// Consumes the system window insets, so descendant views see them as zero. The shared
		// INSTANCE holds no state.
		return insets.consumeSystemWindowInsets();
	}
}
