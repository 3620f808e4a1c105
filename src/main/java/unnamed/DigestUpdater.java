package unnamed;

import java.security.MessageDigest;

/**
 * An interface that knows how to update a given digest for an object.
 */
public interface DigestUpdater {
  /**
   * Updates the given digest for the given object.
   */
  void update(byte[] bytes, Object value, MessageDigest md);
}
