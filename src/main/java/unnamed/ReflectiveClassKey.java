/*
 * Wraps a Class as a ReflectiveClass whose equality and hash follow the wrapped class; toString
 * notes that Kotlin reflection is unavailable.
 */
package unnamed;

public final class ReflectiveClassKey implements ReflectiveClass {
	public final Class type;

	public ReflectiveClassKey(Class cls) {
		this.type = cls;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof ReflectiveClassKey
			&& this.type.equals(((ReflectiveClassKey) other).type)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.type.hashCode();
	}

	@Override
	public final String toString() {
		return this.type.toString() + " (Kotlin reflection is not available)";
	}
}
