package unnamed;

/** Starts an activity for a result with an input. */
public abstract class LauncherBase {
    public abstract void launch(Object input, ActivityOptions activityOptions);
}
