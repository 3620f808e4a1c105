package unnamed;

/** Stand-in for Play Billing's owned purchase: its product id. */
public class OwnedRecord {
    public String productId;
}
