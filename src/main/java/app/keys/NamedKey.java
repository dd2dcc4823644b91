/*
 * A Key that holds a name and a count, both fixed at construction, with equals left as identity.
 */
package app.keys;

public final class NamedKey implements Key {
	public final String name;
	public final int count;
	
	public NamedKey(String name, int count) {
		this.name = name;
		this.count = count;
	}
}
