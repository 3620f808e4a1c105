package unnamed;

/**
 * Stand-in for the Flutter engine's injector: the one shared instance that hands out the engine's
 * global services; none of them is used here.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    public static AppState get() {
        return INSTANCE;
    }
}
