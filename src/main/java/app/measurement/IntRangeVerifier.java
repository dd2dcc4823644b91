/*
 * Accepts only the integers 1 and 2, through one shared instance used in ItemListMessage's schema.
 */
package app.measurement;

public final class IntRangeVerifier implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new IntRangeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return i == 1 || i == 2;
    }
}
