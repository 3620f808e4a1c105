package unnamed;

import java.util.List;

/** Stand-in for Play Billing plug-in's subscription offer as sent to the Dart side. */
public class PurchaseOffer {
    public final String offerId;
    public final String basePlanId;
    public final String offerToken;
    public final List tags;
    public final List phases;
    public final TrialPeriod trial;

    public PurchaseOffer(String offerId, String basePlanId, String offerToken, List tags, List phases, TrialPeriod trial) {
        this.offerId = offerId;
        this.basePlanId = basePlanId;
        this.offerToken = offerToken;
        this.tags = tags;
        this.phases = phases;
        this.trial = trial;
    }
}
