package app.measurement;

public final class FieldPresenceChecker implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new FieldPresenceChecker();

    @Override
    public final boolean isInRange(int i) {
        return enums.EnumLookup.forNumber(i) != 0;
    }
}
