/*
 * Builds a new ComplaintResponseInjector for every fragment passed to create, each bound to the
 * MainComponent captured at construction and a null module.
 */
package app.di;

import core.Placeholder;
import dagger.android.AndroidInjector;
import app.complaint.ui.ComplaintResponseFragment;

import java.util.Objects;

public final class ComplaintResponseInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent component;

  public ComplaintResponseInjectorFactory(MainComponent mainComponent, Placeholder module) {
    this.component = mainComponent;
  }

    @Override
    public AndroidInjector create(Object instance) {
        ComplaintResponseFragment complaintResponseFragment = (ComplaintResponseFragment) instance;
        // A null argument gets past the cast, then fails here with a NullPointerException instead
        // of yielding an injector.
        Objects.requireNonNull(complaintResponseFragment);
        return new ComplaintResponseInjector(component, complaintResponseFragment, null);
    }
}
