package unnamed;

/** Companion of SubscriptionUpdateResult. */
public final class SubscriptionUpdateResultCompanion {
}
