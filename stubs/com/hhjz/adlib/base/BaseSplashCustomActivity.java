// Stand-in for the HH ad SDK (com.hhjz.adlib): splash-ad screen base. There is no ad to show, so
// onCreate sets the layout and goes straight on: the first splash of the app's run (cold launch) to
// goHome(), which hides the progress bar, the subclass deciding where to go next; a splash shown
// again while the app runs (hot launch) to goToMainActivity().
package com.hhjz.adlib.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.sjjkmfzs.ui.MainActivity;

public abstract class BaseSplashCustomActivity extends AppCompatActivity {

    /** True when the splash shows again while the app already runs. */
    public boolean hotLaunch = false;

    /** The application whose run already showed a splash. */
    private static Application shownIn;

    public abstract int getLayoutId();

    public abstract int getFrameLayoutId();

    public abstract int getProgressBarId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        hotLaunch = shownIn == getApplication();
        shownIn = getApplication();
        if (hotLaunch) {
            goToMainActivity();
        } else {
            goHome();
        }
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
