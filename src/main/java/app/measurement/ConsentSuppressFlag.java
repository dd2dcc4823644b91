package app.measurement;

public final class ConsentSuppressFlag implements ConsentSuppressFlagSource {
    public static final ConfigFlag<Boolean> SUPPRESS_1P_FLAG =
            new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"))
                    .createBoolean("measurement.client.consent.suppress_1p_in_ga4f_install", true);

    @Override
    public final boolean isCompiled() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return SUPPRESS_1P_FLAG.get().booleanValue();
    }
}
