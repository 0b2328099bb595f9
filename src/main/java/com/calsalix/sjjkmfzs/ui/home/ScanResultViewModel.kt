package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.ScanResultCallback
import app.home.listener.ScanValue2Callback
import app.home.listener.ScanValue3Callback

/**
 * Each action is built with this view model passed to its callback.
 */
class ScanResultViewModel(application: Application): BaseViewModel(application) {

    @JvmField val resultLiveData = MutableLiveData<Int>()

    @JvmField val firstAction = BindingCommand<Any>(ScanResultCallback(this))

    @JvmField val secondAction = BindingCommand<Any>(ScanValue2Callback(this))

    @JvmField val thirdAction = BindingCommand<Any>(ScanValue3Callback(this))
}
