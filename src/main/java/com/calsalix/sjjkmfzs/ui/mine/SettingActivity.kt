package com.calsalix.sjjkmfzs.ui.mine

import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.databinding.ActivitySettingBinding

class SettingActivity : MvvmActivity() {

    override fun createViewModel(): BaseViewModel = provideViewModel(
        SettingViewModel::class.java)


    override fun initView() {

    }

    override fun loadData() {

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
