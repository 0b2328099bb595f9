package com.calsalix.sjjkmfzs.ui.mine

import android.app.Application
import com.calsalix.basemvvm.base.BaseViewModel

/**
 * View model of the settings screen; the screen's actions are its click listeners.
 */
class SettingViewModel(application: Application) : BaseViewModel(application)
