/*
 * Builds a new RequestRespondingInjector for each fragment passed to create, all wired to the
 * MainComponent stored at construction and a null module.
 */
package app.di;

import core.Placeholder;
import dagger.android.AndroidInjector;
import requests.ui.RequestRespondingFragment;

import java.util.Objects;

public final class RequestRespondingInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent component;

  public RequestRespondingInjectorFactory(MainComponent mainComponent, Placeholder module) {
    this.component = mainComponent;
  }

    @Override
    public AndroidInjector create(Object instance) {
        RequestRespondingFragment requestRespondingFragment = (RequestRespondingFragment) instance;
        // A null fragment gets past the cast but fails here with a NullPointerException, so no
        // injector is created.
        Objects.requireNonNull(requestRespondingFragment);
        return new RequestRespondingInjector(component, requestRespondingFragment, null);
    }
}
