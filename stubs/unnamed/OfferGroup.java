package unnamed;

import java.util.ArrayList;

/** Stand-in for Play Billing's pricing phases of an offer. */
public class OfferGroup {
    public ArrayList phases;
}
