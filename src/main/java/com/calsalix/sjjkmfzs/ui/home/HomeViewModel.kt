package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.HomeOpenLearnAction
import app.home.listener.HomeOpenMonitorAction
import app.home.listener.HomeScanAddAction

/**
 * clickType is observed by HomeFragment through HomeActionObserver. Each command hands its
 * action to a listener built with this view model.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val clickType = MutableLiveData<Int>()

    @JvmField val refreshCommand = BindingCommand<Any>(HomeOpenLearnAction(this))

    @JvmField val addCommand = BindingCommand<Any>(HomeOpenMonitorAction(this))

    @JvmField val removeCommand = BindingCommand<Any>(HomeScanAddAction(this))
}
