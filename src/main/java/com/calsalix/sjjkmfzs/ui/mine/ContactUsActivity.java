/*
 * Contact screen on MvvmActivity with a plain BaseViewModel and no view setup. Its back and copy
 * actions live in listeners that receive the activity, so they act on the screen itself.
 */
package com.calsalix.sjjkmfzs.ui.mine;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.databinding.ActivityContactUsBinding;

import app.settings.account.ContactUsBackClickListener;
import app.settings.account.CopyQqGroupClickListener;

/**
 * Contact screen: shows the QQ group and copies it to the clipboard.
 */
public class ContactUsActivity extends MvvmActivity<ActivityContactUsBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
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
    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(new ContactUsBackClickListener(this));
        binding.copyView.setOnClickListener(new CopyQqGroupClickListener(this));
    }
}
