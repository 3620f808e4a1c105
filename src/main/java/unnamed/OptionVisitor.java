package unnamed;

/** Visits the options of a camera configuration, one at a time. */
public interface OptionVisitor {
    void onOption(ConfigOption option);
}
