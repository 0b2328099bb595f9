/*
 * Settings screen on MvvmActivity with a plain BaseViewModel. It creates a TipDialog bound to
 * itself and gives each of its four clickable views a listener that receives the activity, so the
 * click handlers act on the activity and its dialog rather than on a view model.
 */
package com.calsalix.sjjkmfzs.ui.mine;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.databinding.ActivityAboutUsBinding;

import app.settings.account.AboutUsBackClickListener;
import app.settings.account.CancelAccountClickListener;
import app.settings.account.LogoutClickListener;
import app.settings.account.OpenSecretSettingClickListener;
import dialog.TipDialog;

/**
 * About screen: privacy settings, logout and account cancellation, the last two after a
 * confirmation in tipDialog.
 */
public class AboutUsActivity extends MvvmActivity<ActivityAboutUsBinding, BaseViewModel> {

    /**
     * Public so that listeners holding the activity can show it; it stays null until initView
     * runs.
     */
    public TipDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(BaseViewModel.class);
    }

    @Override
    public void initView() {
        tipDialog = new TipDialog(this);
    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(new AboutUsBackClickListener(this));
        binding.secretSettingView.setOnClickListener(new OpenSecretSettingClickListener(this));
        binding.logoutView.setOnClickListener(new LogoutClickListener(this));
        binding.cancelAccountView.setOnClickListener(new CancelAccountClickListener(this));
    }
}
