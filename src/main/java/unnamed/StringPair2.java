package unnamed;

/**
 * Mutable pair of strings; both fields stay null until assigned.
 */
public final class StringPair2 {
  public String first;
  public String second;
}
