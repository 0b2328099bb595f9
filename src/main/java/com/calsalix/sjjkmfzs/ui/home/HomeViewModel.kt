package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.app.base.binding.command.ActionCallback
import app.home.listener.HomeValue1Callback
import app.home.listener.HomeValue2Callback
import app.home.listener.HomeCallback

/**
 * cameraCount is observed by HomeFragment through HomeActionObserver. Each command hands its
 * action to a listener built with this view model.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    val cameraCount = MutableLiveData<Int>()

    val refreshCommand = ActionCallback<Any>(HomeValue1Callback(this))

    val addCommand = ActionCallback<Any>(HomeValue2Callback(this))

    val removeCommand = ActionCallback<Any>(HomeCallback(this))
}
