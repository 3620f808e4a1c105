/*
 * Value object holding an account email and a list of scopes, comparing, hashing and printing by
 * both fields.
 */
package unnamed;

import java.util.List;

public final class PlatformRevokeAccessRequest
{

    public final String accountEmail;
    public final List scopes;

    public PlatformRevokeAccessRequest(String accountEmail, List scopes)
    {
        // Neither argument is checked, so either may be null; the list is stored by reference.
        this.accountEmail = accountEmail;
        this.scopes = scopes;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Only another instance of exactly this class can compare equal.
        if (obj == null || !obj.getClass().equals(PlatformRevokeAccessRequest.class))
        {
            return false;
        }
        if (this != obj)
        {
            obj = (PlatformRevokeAccessRequest)obj;
            if (!Equality.areEqual(accountEmail, ((PlatformRevokeAccessRequest) (obj)).accountEmail) || !Equality.areEqual(scopes, ((PlatformRevokeAccessRequest) (obj)).scopes))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i = PlatformRevokeAccessRequest.class.hashCode();
        int j = Equality.hashOf(accountEmail);
        // Hash is (classHash*31 + hash(accountEmail))*31 + hash(scopes).
        return (i * 31 + j) * 31 + Equality.hashOf(scopes);
    }

    @Override
    public final String toString()
    {
        return "PlatformRevokeAccessRequest(accountEmail=" + accountEmail + ", scopes=" + scopes + ")";
    }
}
