package app.measurement;

public final class CollectorSupplier implements ValueSupplier {
    public final ValueSupplier<CollectorFlags> supplier;

    public CollectorSupplier() {
        CollectorFlagsImpl delegate = new CollectorFlagsImpl();
        this.supplier = CommonUtils.memoize(new InstanceSupplier<>(delegate));
    }

    @Override
    public final Object get() {
        return (CollectorFlags) supplier.get();
    }

    public static final CollectorSupplier INSTANCE;

    static {
        CollectorSupplier collectorSupplier;

        collectorSupplier = new CollectorSupplier();
        INSTANCE = collectorSupplier;
    }
}
