package unnamed;

/** Gets a view's insets and returns the insets to apply. */
public interface InsetsListener {
    WindowInsetsState onApplyInsets(WindowInsetsState insets);
}
