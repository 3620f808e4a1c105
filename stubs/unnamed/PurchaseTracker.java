package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play Billing: the product details queried so far, by product id. This stand-in sells nothing. */
public class PurchaseTracker {
    public final Map productsById = new HashMap();
}
