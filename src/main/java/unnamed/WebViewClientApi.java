package unnamed;

/** The Dart side's WebViewClient callbacks, reached through the registrar. */
public final class WebViewClientApi {
    public final ProxyRegistrar registrar;

    public WebViewClientApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
