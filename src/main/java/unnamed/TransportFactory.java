package unnamed;

/**
 * Makes the transport that sends events of the named source in the given encoding, each turned
 * into its payload by the transformer.
 */
public interface TransportFactory {
    Object getTransport(String name, Encoding encoding, Object transformer);
}
