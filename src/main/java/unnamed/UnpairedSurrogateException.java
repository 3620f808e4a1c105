/*
 * Argument error that names where the lone surrogate sits and the input length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    super(FormatHelper.format("Unpaired surrogate at index ", index, " of ", length));
  }
}
