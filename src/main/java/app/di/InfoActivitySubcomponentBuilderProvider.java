/*
 * Each get call returns a new InfoActivitySubcomponentBuilder that holds component.self, so no
 * builder is reused between calls.
 */
package app.di;

import javax.inject.Provider;

public class InfoActivitySubcomponentBuilderProvider implements Provider<Object> {

    public final MainComponent component;


    public InfoActivitySubcomponentBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new InfoActivitySubcomponentBuilder(component.self);
    }
}
