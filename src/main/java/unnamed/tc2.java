package unnamed;

/**
 * Makes the transport that sends events of the named source in the given encoding, each turned
 * into its payload by the transformer.
 */
public interface tc2 {
    Object a(String name, p80 encoding, Object transformer);
}
