package core.suite.app.callback;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.WebViewActivity;

/**
 * Back button of the web page: closes the screen.
 */
public final class WebBackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
