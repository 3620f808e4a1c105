/*
 * Holds a byte array together with its content type string.
 */
package unnamed;

public final class ByteArrayPayload {
    public String contentType;
    public byte[] bytes;
}
