/*
 * Shows the activity_setting screen with swipe turned off and wires its logout and cancel-account
 * views to click listeners that receive this activity. initView and initData do nothing.
 */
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
     * Both views rely on getLayoutId returning activity_setting, whose generated binding is
     * ActivitySettingBinding.
     */
    override fun initListener() {
        // Each listener is built with this activity and keeps a reference to it for as long as the
        // view holds the listener.
        binding.logoutView.setOnClickListener(LogoutDialogClickListener(this))
        binding.cancelAccountView.setOnClickListener(CancelAccountDialogClickListener(this))
    }

    /**
     * Overrides the base class's swipe setting to false for this screen.
     */
    override fun isSwipeEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getVariableId(): Int = 13

    companion object {
        const val DEFAULT_TAB = 0
    }
}
