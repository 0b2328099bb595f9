/*
 * Main screen that holds three tab fragments in R.id.frameLayout. The currentTabIndex LiveData of
 * MainActivityViewModel drives tab switching: its observer creates each fragment on first use,
 * hides the old one and shows or adds the new one. Each tab change after the first loads a tab
 * interstitial, rate-limited through AdLoader.lastLoadTime. EventBus events for ad clicks and hot
 * starts trigger further interstitials, and permission results go to HomeFragment. The back key
 * returns to the home tab, or exits on a second press within 2 seconds.
 */
package com.calsalix.sjjkmfzs.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alivc.live.pusher.AlivcLiveBase;
import com.hhjz.adlib.HHADSDK;
import com.hhjz.pdlib.AppStartPrivacyBuilder;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.bean.EB_ClickEvent;
import com.calsalix.sjjkmfzs.bean.HotSetUpToFront;
import com.calsalix.sjjkmfzs.databinding.ActivityMainBinding;
import com.calsalix.sjjkmfzs.ui.home.HomeFragment;
import com.calsalix.sjjkmfzs.ui.mine.MineFragment;
import com.calsalix.sjjkmfzs.ui.precautions.PrecautionsFragment;

import common.util.AppUtils;
import app.ads.helper.AdLoader;
import app.ads.helper.AlivcLicenceListener;
import app.ads.helper.ForwardingAdListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts three tab fragments and switches between them by currentTabIndex. Tab 1 (home) is the start
 * tab and the tab that back presses return to.
 */
public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> implements AppStartPrivacyBuilder.AgreeListener {

    /**
     * The fragment now on screen. It stays null until the observer first picks a tab, and
     * onKeyDown compares it with homeFragment.
     */
    public Fragment currentFragment = null;
    public FragmentManager fragmentManager;
    public HomeFragment homeFragment;
    public MineFragment mineFragment;
    public PrecautionsFragment precautionsFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void agree() {
        // Called through the privacy builder's AgreeListener when the user agrees; loads the
        // interstitial with index 3.
        AdLoader.getInstance().loadInnerAd(this, 3, "首页展示插屏", null);
    }

    @Override
    public void disagree() {

    }

    @Override
    public void initView() {

        AlivcLiveBase.setListener(new AlivcLicenceListener());
        AlivcLiveBase.registerSDK();

        EventBus.getDefault().register(this);

        System.out.println("onCreate=============");

        fragmentManager = getSupportFragmentManager();

        // The observer is bound to this activity's lifecycle. The initial value 1 from the view
        // model reaches it once the activity starts, so home is the first tab shown.
        createViewModel().currentTabIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tab) {
                Fragment target = null;
                // A value other than 0, 1 or 2 leaves target null, and the change is ignored.
                switch (tab) {
                    case 0:
                        if (null == precautionsFragment) {
                            precautionsFragment = new PrecautionsFragment();
                        }
                        target = precautionsFragment;
                        break;
                    case 1:
                        if (null == homeFragment) {
                            homeFragment = new HomeFragment();
                        }
                        target = homeFragment;
                        break;
                    case 2:
                        if (null == mineFragment) {
                            mineFragment = new MineFragment();
                        }
                        target = mineFragment;
                        break;
                }
                if (target != null) {
                    // Selecting the tab that is already shown commits no transaction.
                    if (currentFragment != null && currentFragment != target) {
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        if (target.isAdded()) {
                            // Hiding and showing keeps each fragment's views and state.
                            // commitAllowingStateLoss does not throw after the activity state has
                            // been saved, but the change may then be lost on restore.
                            ft.hide(currentFragment).show(target).commitAllowingStateLoss();
                        } else {
                            // A fragment is added once, tagged with its simple class name, and
                            // only shown or hidden after that.
                            ft.hide(currentFragment).add(R.id.frameLayout, target, target.getClass().getSimpleName()).commitAllowingStateLoss();
                        }
                        currentFragment = target;
                    } else if (currentFragment == null) {
                        // The very first fragment is added with plain commit, which throws if the
                        // state has already been saved.
                        fragmentManager.beginTransaction().add(R.id.frameLayout, target, target.getClass().getSimpleName()).commit();
                        currentFragment = target;
                    }

                    // Skips the first delivery, so startup on home shows no ad. The slot name is
                    // "cp" plus tab plus 4: tab 0 gives cp4, tab 1 gives cp5, tab 2 gives cp6.
                    if (!isFirstSelection) {
                        // at most one interstitial per 500 ms
                        AdLoader adLoader = AdLoader.getInstance();
                        long currentTimeMillis = System.currentTimeMillis();
                        // The timestamp sits on the shared AdLoader instance. Example: a switch at
                        // t=1000 loads an ad and stores 1000, and a switch at t=1300 loads none
                        // because the gap of 300 is not more than 500.
                        if (currentTimeMillis - adLoader.lastLoadTime > 500L) {
                            adLoader.lastLoadTime = currentTimeMillis;
                            HHADSDK.loadInner(MainActivity.this, "cp" + (tab + 4),
                                    "首页点击TAB切换展示插屏", new ForwardingAdListener(adLoader, null));
                        }
                    }
                    // Cleared only after a valid tab is handled, so an invalid first value keeps
                    // the next valid change ad-free.
                    isFirstSelection = false;
                }
            }
        });

        // Written on every initView. From then on, HomeSplashActivity.goToNextPage sends the user
        // here instead of to the guide.
        SharedPreferences.Editor edit = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        edit.putBoolean("agree", true);
        edit.commit();

    }

    @Override
    public MainActivityViewModel createViewModel() {
        return provideViewModel(MainActivityViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super, balancing the register call in initView so the bus holds no
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_ClickEvent event) {
        // Only clicks that have both flags set show the ad-click interstitial.
        if (event.clickEvent && event.clickFromAdd) {
            handleAdClick();
        }
    }

    /**
     * A click that came from an ad shows the interstitial of slot "cp1".
     */
    public void handleAdClick() {
        AdLoader.getInstance().loadInnerAd(this, 1, "广告点击展示插屏", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstGet(HotSetUpToFront event) {
        // Type 1 is what HomeSplashActivity.goToMainActivity posts on a hot launch.
        if (event.getType() == 1) {
            AdLoader.getInstance().loadInnerAd(this, 2, "热启动展示插屏", null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it instead of the one that
        // first launched the activity.
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are acted on only while homeFragment exists and is attached. Any open permission
        // dialog is dismissed first.
        if (homeFragment != null
                && homeFragment.getContext() != null
                && homeFragment.isAdded()) {
            if (homeFragment.permissionDialog != null) {
                if (homeFragment.permissionDialog.dialog != null) {
                    homeFragment.permissionDialog.dialog.dismiss();
                }
            }
            switch (requestCode) {
                // Code 100 checks the camera permission: if granted it clears the denied flag and
                // launches the scanner, otherwise it records the denial. Code 200 hands off to
                // openMonitorOrRequestPermission.
                case 100:
                    Context context = homeFragment.requireContext();
                    boolean hasGranted = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA")
                            == PackageManager.PERMISSION_GRANTED;
                    if (hasGranted) {
                        AppUtils.setPermissionDenied(context, false);
                    }
                    if (hasGranted) {
                        homeFragment.launchScanner();
                    } else {
                        AppUtils.setPermissionDenied(homeFragment.requireContext(), true);
                    }
                    break;
                case 200:
                    homeFragment.openMonitorOrRequestPermission();
                    break;
            }
        }
    }

    /**
     * Time of the last back press on the home tab. Starting at 0 means the first press always
     * shows the toast.
     */
    public long lastBackPressTime = 0;
    public boolean isFirstSelection = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On any other tab, back sets the index to 1 and the observer swaps in home. The key
            // is consumed, so the activity stays open.
            if (currentFragment != homeFragment) {
                createViewModel().currentTabIndex.setValue(1);
                return true;
            } else {
                // Example: a press at t=10000 shows the toast. A press at t=11500 exits, because
                // 1500 is not more than 2000. A press at t=12500 would show the toast again and
                // reset the time.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    lastBackPressTime = System.currentTimeMillis();
                    AppUtils.showToast(this, "再点一次退出应用");
                } else {
                    finish();
                    System.exit(0);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
