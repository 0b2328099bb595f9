package core.suite.app.callback;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calsalix.sjjkmfzs.ui.WebViewActivity;

/**
 * Page client of the web view: links open in the same web view.
 */
public final class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
