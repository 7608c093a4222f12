package databinding;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of a web page screen: its toolbar and web view.
 */
public final class WebViewBinding {
    public final Toolbar toolbar;
    /**
     * The page's web view, under the toolbar.
     */
    public final WebView webView;

    public WebViewBinding(Toolbar toolbar, WebView webView) {
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
