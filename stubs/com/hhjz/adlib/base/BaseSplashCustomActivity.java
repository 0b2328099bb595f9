// Stand-in for the HH ad SDK (com.hhjz.adlib): splash-ad screen base. There is no ad to show, so
// onCreate sets the layout and goes straight to goHome(), which hides the progress bar; the
// subclass decides where to go next.
package com.hhjz.adlib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.sjjkmfzs.ui.MainActivity;

public abstract class BaseSplashCustomActivity extends AppCompatActivity {

    /** True when the splash shows on a return from the background; this stand-in only has cold launches. */
    public boolean hotLaunch = false;

    public abstract int getLayoutId();

    public abstract int getFrameLayoutId();

    public abstract int getProgressBarId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        goHome();
    }

    /** Called when the splash ad is over (here: at once). */
    public void goHome() {
        View progressBar = findViewById(getProgressBarId());
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
