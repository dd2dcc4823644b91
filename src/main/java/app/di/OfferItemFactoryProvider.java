/*
 * Each get call builds a new OfferItemInjectorFactory from the component's self reference, so no
 * factory instance is handed out twice.
 */
package app.di;

import javax.inject.Provider;

public class OfferItemFactoryProvider implements Provider<Object> {
  public final MainComponent component;

  public OfferItemFactoryProvider(MainComponent mainComponent) {
    this.component = mainComponent;
  }

  @Override
  public Object get() {
    return new OfferItemInjectorFactory(component.self);
  }
}
