package unnamed;

/** Stand-in for Firebase's library version: a name and its value. */
public class AppInfo {
    public final String name;
    public final String version;

    public AppInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
