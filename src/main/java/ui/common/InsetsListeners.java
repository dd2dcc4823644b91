package ui.common;

import android.view.View;
import android.view.WindowInsets;

import insets.Insets;

import l2.h;

public final class InsetsListeners implements View.OnApplyWindowInsetsListener {
	public static final InsetsListeners INSTANCE = new InsetsListeners();
	
	@Override
	public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
		final int DEFAULT_FLAGS = Insets.DEFAULT_FLAGS;
		h.y(view, "<anonymous parameter 0>");
		h.y(insets, "insets");
		// Consumes the system window insets, so descendant views see them as zero. The shared
		// INSTANCE holds no state.
		return insets.consumeSystemWindowInsets();
	}
}
