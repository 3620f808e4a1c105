/*
 * Carries one product's term, title, id, type, description and prices to the Dart side, with each
 * field set once in the constructor.
 */
package unnamed;

import java.util.List;

/** Stand-in for Play Billing plug-in's product details as sent to the Dart side. */
public class ProductDetail {
    public final String termPeriod;
    public final String title;
    public final String productId;
    public final ProductType productType;
    public final String description;
    public final PricingPhase oneTimePurchase;
    public final List pricingPhases;
    public final List offers;

    public ProductDetail(String termPeriod, String title, String productId, ProductType productType, String description,
            PricingPhase oneTimePurchase, List pricingPhases, List offers) {
        this.termPeriod = termPeriod;
        this.title = title;
        this.productId = productId;
        this.productType = productType;
        this.description = description;
        this.oneTimePurchase = oneTimePurchase;
        this.pricingPhases = pricingPhases;
        this.offers = offers;
    }
}
