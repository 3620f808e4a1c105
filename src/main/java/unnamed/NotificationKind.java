package unnamed;

/** The action buttons a push notification offers. */
public enum NotificationKind {
    APPROVAL(WearMode.ALL),
    APPROVAL_HIGH(WearMode.ANSWER_ONLY),
    APPROVAL_PLAN(WearMode.DECLINE_ONLY),
    PHONE_ACTION(WearMode.CANCEL_ONLY),
    // Allowing a phone action needs the phone, so nothing is bridged.
    PHONE_ACTION_OPEN(WearMode.LOCAL_ONLY),
    REPLY(WearMode.ALL),
    NONE(WearMode.ALL);

    private final WearMode wearMode;

    NotificationKind(WearMode wearMode) {
        this.wearMode = wearMode;
    }

    public WearMode wearMode() {
        return wearMode;
    }
}
