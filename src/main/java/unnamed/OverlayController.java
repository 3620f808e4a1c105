package unnamed;

/** The screen-control overlay: the texts it shows (pill, ask and paused cards, buttons). */
public final class OverlayController {
    public OverlayLabels labels;
}
