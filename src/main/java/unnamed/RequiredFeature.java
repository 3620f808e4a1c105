package unnamed;

/** A Play services feature an API method needs: its name and version. */
public final class RequiredFeature {
    public final String name;
    public final long version;

    public RequiredFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
