package app.di;

import lc.Provider;

/**
 * Each get call returns a new ScreenInjectorFactory on the component.
 */
public class ScreenFactoryProvider implements Provider<Object> {
  public final MainComponent component;

  public ScreenFactoryProvider(MainComponent mainComponent) {
    this.component = mainComponent;
  }

  @Override
  public Object get() {
    return new ScreenInjectorFactory(component.self, null);
  }
}
