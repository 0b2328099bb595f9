package core.suite.app.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calsalix.sjjkmfzs.ui.WebViewActivity;

/**
 * Keeps http and https links in the web view; other schemes are handed to the app that takes them.
 */
public final class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // no app takes this link; the page stays as it is
        }
        return true;
    }
}
