package unnamed;

/** Arguments type named by an accessibility action that takes arguments. */
public final class HtmlElementArguments {
}
