package unnamed;

/** Which of a notification's actions reach a paired watch. */
public enum WearMode {
    ALL,
    LOCAL_ONLY,
    CANCEL_ONLY,
    DECLINE_ONLY,
    ANSWER_ONLY
}
