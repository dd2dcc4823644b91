package app.measurement;

public final class ServiceSupplier implements ValueSupplier {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    public final ValueSupplier<ServiceFlags> supplier;

    public ServiceSupplier() {
        ServiceFlagsImpl delegate = new ServiceFlagsImpl();

        this.supplier = CommonUtils.memoize(new InstanceSupplier<>(delegate));
    }

    @Override
    public final Object get() {
        return (ServiceFlags) supplier.get();
    }
}
