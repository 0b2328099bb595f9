package core.suite.app.callback;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.WebViewActivity;

/**
 * Back button of the web page: steps back in the page history, or closes the screen when there is
 * none.
 */
public final class WebBackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
