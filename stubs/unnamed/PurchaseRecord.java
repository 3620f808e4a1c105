/*
 * Product details kept in fields the caller sets; oneTimePurchase returns the oneTimeOffer field.
 */
package unnamed;

import java.util.ArrayList;

/** Stand-in for Play Billing's product details as queried. */
public class PurchaseRecord {
    public String identifier;
    public String termPeriod;
    public String itemTitle;
    public String productType;
    public String itemSummary;
    public PricingPhaseRecord oneTimeOffer;
    public ArrayList pricingPhases;
    public ArrayList subscriptionOffers;

    public PricingPhaseRecord oneTimePurchase() {
        return oneTimeOffer;
    }
}
