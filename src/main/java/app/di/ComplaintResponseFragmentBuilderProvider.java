package app.di;

import javax.inject.Provider;

/**
 * Each get call returns a new ComplaintResponseInjectorFactory on the component.
 */
public class ComplaintResponseFragmentBuilderProvider implements Provider<Object> {
  public final MainComponent component;

  public ComplaintResponseFragmentBuilderProvider(MainComponent mainComponent) {
    this.component = mainComponent;
  }

  @Override
  public Object get() {
    return new ComplaintResponseInjectorFactory(component.self, null);
  }
}
