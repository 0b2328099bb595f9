/*
 * Holds full-screen state: clickType and soundOn (which starts true), both observed by
 * PullFullActivity. cameraStatusRequest runs PullFullToggleSoundAction, and streamStatusRequest
 * runs PullFullBackAction, each given this view model.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.PullFullBackAction
import app.home.listener.PullFullToggleSoundAction
import com.calsalix.basemvvm.base.BaseViewModel

class PullFullViewModel(application: Application) : BaseViewModel(application) {

    @kotlin.jvm.JvmField
    val clickType = MutableLiveData<Int>()

    @kotlin.jvm.JvmField
    val soundOn = MutableLiveData<Boolean>(true)

    @kotlin.jvm.JvmField
    val cameraStatusRequest = BindingCommand<Any>(
        PullFullToggleSoundAction(this)
    )

    @kotlin.jvm.JvmField
    val streamStatusRequest = BindingCommand<Any>(
        PullFullBackAction(this)
    )
}
