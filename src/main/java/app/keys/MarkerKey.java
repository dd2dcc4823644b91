/*
 * A Key with no fields, so instances carry no data and differ only by identity.
 */
package app.keys;

public final class MarkerKey implements Key {
}
