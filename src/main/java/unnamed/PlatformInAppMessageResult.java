/*
 * Value object pairing a SubscriptionUpdateResult with a purchase token, with equals, hashCode and
 * toString defined over both fields.
 */
package unnamed;

public final class PlatformInAppMessageResult
{

    public final SubscriptionUpdateResult responseCode;
    public final String purchaseToken;

    public PlatformInAppMessageResult(SubscriptionUpdateResult responseCode, String purchaseToken) {
        // A null responseCode throws NullPointerException; purchaseToken may be null.
        responseCode.getClass();
        this.responseCode = responseCode;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Requires the exact class, so null or an object of any other class is unequal.
        if (obj == null || !obj.getClass().equals(PlatformInAppMessageResult.class))
        {
            return false;
        }
        if (this != obj)
        {
            obj = (PlatformInAppMessageResult)obj;
            if (!Equality.areEqual(responseCode, ((PlatformInAppMessageResult) (obj)).responseCode) || !Equality.areEqual(purchaseToken, ((PlatformInAppMessageResult) (obj)).purchaseToken))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i = PlatformInAppMessageResult.class.hashCode();
        int j = Equality.hashOf(responseCode);
        // Combines as (classHash*31 + hash(responseCode))*31 + hash(purchaseToken), mixing in the
        // class's own hash first.
        return (i * 31 + j) * 31 + Equality.hashOf(purchaseToken);
    }

    @Override
    public final String toString()
    {
        return "PlatformInAppMessageResult(responseCode=" + responseCode + ", purchaseToken=" + purchaseToken + ")";
    }
}
