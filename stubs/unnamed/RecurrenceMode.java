package unnamed;

/** Stand-in for Play Billing's recurrence modes of a pricing phase. */
public enum RecurrenceMode {
    INFINITE_RECURRING,
    FINITE_RECURRING,
    NON_RECURRING
}
