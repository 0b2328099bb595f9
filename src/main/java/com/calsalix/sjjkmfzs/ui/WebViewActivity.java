/*
 * Shows a web page chosen by the "type" extra. Types 0 and 1 load URLs from AgreementUtils, types
 * 4 and 5 load fixed pages, each with its own title, and any other value loads the "url" extra if
 * one is present. launcher puts only a type in the intent, so the url path needs callers that add
 * "url" themselves. The back button and page navigation go to WebBackClickListener and
 * WebPageClient, both given this activity.
 */
package com.calsalix.sjjkmfzs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.sjjkmfzs.databinding.ActivityWebviewBinding;

import core.suite.app.callback.WebBackClickListener;
import core.suite.app.callback.WebPageClient;
import app.ads.helper.AgreementUtils;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Refers to the same object as this and is handed to the helpers below.
     */
    public final WebViewActivity hostActivity = this;
    public ActivityWebviewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUtils.applyFullScreen(hostActivity);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);

        binding.webView.getSettings().setBlockNetworkImage(false);

        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Without extras no page is loaded, though the settings above still apply.
        if (getIntent().getExtras() != null) {
            // The default of -1 sends an intent without a type to the default branch, which reads
            // "url".
            int type = getIntent().getExtras().getInt("type", -1);
            switch (type) {
                case 0:
                    binding.title.setText("用户协议");
                    binding.webView.loadUrl(AgreementUtils.getUserAgreementUrl(this));
                    break;
                case 1:
                    binding.title.setText("隐私政策");
                    binding.webView.loadUrl(AgreementUtils.getPrivacyPolicyUrl(this));
                    break;
                case 4:
                    binding.title.setText("个人信息收集清单");
                    binding.webView.loadUrl("https://agreement.example/util/info.html");
                    break;
                case 5:
                    binding.title.setText("SDK共享清单");
                    binding.webView.loadUrl("https://agreement.example/util/sdk.html");
                    break;
                default:
                    // A null url leaves the page empty and the title unchanged.
                    String url = getIntent().getExtras().getString("url");
                    if (url != null) {
                        binding.webView.loadUrl(url);
                    }
                    break;
            }
        }

        binding.back.setOnClickListener(new WebBackClickListener(hostActivity));

        binding.webView.setWebViewClient(new WebPageClient(hostActivity));

    }

    /**
     * Only the type is set, so a type other than 0, 1, 4 or 5 opens an empty page.
     */
    public static void launcher(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
