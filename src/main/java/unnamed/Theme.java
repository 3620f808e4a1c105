/*
 * Lists the light and dark themes, each holding its string in name.
 */
package unnamed;

public enum Theme {
    light("light"),
    dark("dark");

    public String name;

    Theme(String name) {
        this.name = name;
    }
}
