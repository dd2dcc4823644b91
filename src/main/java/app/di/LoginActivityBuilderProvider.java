/*
 * Supplies a new LoginActivitySubcomponentBuilder on every get, bound to the MainComponent it was
 * constructed with; component.self is that same object.
 */
package app.di;

import javax.inject.Provider;

public class LoginActivityBuilderProvider implements Provider<Object> {
    public final MainComponent component;

    public LoginActivityBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new LoginActivitySubcomponentBuilder(component.self);
    }
}
