package unnamed;

import java.util.ArrayList;

/** Stand-in for Play Billing's subscription offer details. */
public class OfferRecord {
    public String offerId;
    public String basePlanId;
    public String offerToken;
    public ArrayList tags;
    public OfferGroup phaseGroup;
    public TrialPeriodRecord trial;
}
