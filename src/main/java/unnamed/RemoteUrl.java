/*
 * Holds one URL string, fixed at construction, with no parsing or checking.
 */
package unnamed;

public final class RemoteUrl {
    public final String url;

    public RemoteUrl(String url) {
        this.url = url;
    }
}
