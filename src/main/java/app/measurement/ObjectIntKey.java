/*
 * A map key that pairs an object, compared by identity, with an int index.
 */
package app.measurement;

public final class ObjectIntKey {
    public final int index;
    public final Object target;

    public ObjectIntKey(Object target, int base) {
        this.target = target;
        this.index = base;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectIntKey)) {
            return false;
        }
        ObjectIntKey other = (ObjectIntKey) obj;
        return this.target == other.target && this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // The identity hash is scaled by 65535 and the index added; for example, hash 2 and index
        // 3 give 131073, and int overflow wraps silently.
        return System.identityHashCode(this.target) * 65535 + this.index;
    }
}
