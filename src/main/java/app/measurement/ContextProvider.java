package app.measurement;

import android.content.Context;

public abstract class ContextProvider {
    public abstract Context getContext();

    public abstract ValueSupplier<OptionalValue<FlagSnapshot>> getTasks();
}
