package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import intrinsics.NullChecks;

/**
 * Keeps every link inside this WebView by loading the URL itself and returning true, so no
 * external browser is opened.
 */
public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        NullChecks.checkNotNullParameter(webView, "view");
        NullChecks.checkNotNullParameter(str, "url");
        super.shouldOverrideUrlLoading(webView, str);
        webView.loadUrl(str);
        return true;
    }
}
