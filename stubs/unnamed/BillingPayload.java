package unnamed;

import java.util.List;

/** Stand-in for Play Billing plug-in's answer to a query: status, products and owned items. */
public class BillingPayload {
    public final BillingStatus status;
    public final List products;
    public final List owned;

    public BillingPayload(BillingStatus status, List products, List owned) {
        this.status = status;
        this.products = products;
        this.owned = owned;
    }
}
