// Stand-in for the QR-scanner library (com.yzq.zxinglibrary): there is no camera to scan with, so
// the "scanned" text is the CODED_CONTENT extra of the intent that starts this screen. With text
// it returns RESULT_OK and the text under CODED_CONTENT; without, RESULT_CANCELED.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(CODED_CONTENT);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
