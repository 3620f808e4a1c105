package unnamed;

import android.webkit.WebViewClient;

/** A WebViewClient whose callbacks go to the Dart side through its api. */
public class WebViewClientBridge extends WebViewClient {
    public final WebViewClientApi api;

    public WebViewClientBridge(WebViewClientApi api) {
        this.api = api;
    }
}
