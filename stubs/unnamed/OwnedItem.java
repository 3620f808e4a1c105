package unnamed;

/** Stand-in for Play Billing plug-in's owned product as sent to the Dart side. */
public class OwnedItem {
    public final String productId;

    public OwnedItem(String productId) {
        this.productId = productId;
    }
}
