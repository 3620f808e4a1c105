/*
 * Cache key that wraps any non-null object. Equality and hashing delegate to that object, and the
 * digest is fed with the bytes of its toString() in CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    // Every other method dereferences object, so it is checked here at construction.
    Preconditions2.checkNotNull(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    // The digest depends only on toString(), so two objects with the same string form produce the
    // same digest bytes.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }

  @Override
  public final String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
