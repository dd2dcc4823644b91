/*
 * Each get call creates a new SettingsActivitySubcomponentBuilder from the component's self
 * reference, so callers never receive a shared builder.
 */
package app.di;

import javax.inject.Provider;

public class SettingsBuilderProvider implements Provider<Object> {
  public final MainComponent component;

  public SettingsBuilderProvider(MainComponent mainComponent) {
    this.component = mainComponent;
  }

  @Override
  public Object get() {
    return new SettingsActivitySubcomponentBuilder(component.self);
  }
}
