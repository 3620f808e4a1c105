package unnamed;

/** Where a component's instance comes from. */
public interface ComponentSource {
}
