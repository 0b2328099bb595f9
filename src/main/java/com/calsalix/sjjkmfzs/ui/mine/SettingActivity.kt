package com.calsalix.sjjkmfzs.ui.mine

import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.databinding.ActivitySettingBinding
import app.settings.account.LogoutDialogClickListener
import app.settings.account.CancelAccountDialogClickListener

class SettingActivity : MvvmActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun createViewModel(): SettingViewModel = provideViewModel(
        SettingViewModel::class.java)


    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * Both casts rely on getLayoutId returning activity_setting, whose generated binding is
     * ActivitySettingBinding.
     */
    override fun initListener() {
        (binding as ActivitySettingBinding).logoutView.setOnClickListener(LogoutDialogClickListener(this))
        (binding as ActivitySettingBinding).cancelAccountView.setOnClickListener(CancelAccountDialogClickListener(this))
    }

    /**
     * Returning false turns off the base class swipe behaviour for this screen.
     */
    override fun isSwipeEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getVariableId(): Int = 13

    companion object {
        const val DEFAULT_TAB = 0
    }
}
