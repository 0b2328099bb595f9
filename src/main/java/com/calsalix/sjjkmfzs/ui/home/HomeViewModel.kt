package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.HomeValue1Callback
import app.home.listener.HomeValue2Callback
import app.home.listener.HomeCallback

/**
 * cameraCount is observed by HomeFragment through HomeActionObserver. Each command hands its
 * action to a listener built with this view model.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val cameraCount = MutableLiveData<Int>()

    @JvmField val refreshCommand = BindingCommand<Any>(HomeValue1Callback(this))

    @JvmField val addCommand = BindingCommand<Any>(HomeValue2Callback(this))

    @JvmField val removeCommand = BindingCommand<Any>(HomeCallback(this))
}
