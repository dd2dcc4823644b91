/*
 * A single shared, stateless listener that consumes the system window insets for any view it is
 * set on and returns the consumed copy.
 */
package ui.common;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsListeners implements View.OnApplyWindowInsetsListener {
	public static final InsetsListeners INSTANCE = new InsetsListeners();
	
	@Override
	public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
		// A null insets fails at once with a NullPointerException named "insets".
		Objects.requireNonNull(insets, "insets");
		return insets.consumeSystemWindowInsets();
	}
}
