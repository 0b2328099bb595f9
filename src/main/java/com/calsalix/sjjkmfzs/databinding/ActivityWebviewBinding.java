/*
 * Abstract holder for the web page screen's back button, title and WebView, assigned once in that
 * constructor order, plus a static factory that inflates the layout through DataBindingUtil.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.R;

/**
 * Views of the web page screen: back, title and the web view.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.webkit.WebView webView;

    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView title
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attach, so the caller must add the returned binding's
        // root to a view hierarchy itself; DataBindingUtil picks the concrete binding for
        // R.layout.activity_webview.
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, null, false);
    }
}
