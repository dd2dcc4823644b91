package modules;

/**
 * Module object for the view-model factories; see app.di.ViewModelFactoryModule_FactoryFactory.
 */
public final class AppModule {
}
