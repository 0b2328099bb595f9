package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.PullToggleCallback
import app.home.listener.PullValue2Callback
import app.home.listener.PullValue3Callback
import app.home.listener.PullValue5Callback
import app.home.listener.PullValue6Callback
import app.home.listener.PullValue7Callback
import app.home.listener.PullValue8Callback
import app.home.listener.SetPullStateFourAction
import app.home.listener.SetPullStateOneAction

class PullViewModel(application: Application) : BaseViewModel(application) {

    /**
     * No initial value, so observers are not called until a state is posted.
     */
    @JvmField val pageState = MutableLiveData<Int>()

    /**
     * Starts true and the three flags below start false; observers receive these values as soon as
     * they subscribe.
     */
    @JvmField val loadingFlag = MutableLiveData(true)

    @JvmField val cameraOnlineLive = MutableLiveData(false)

    @JvmField val pushStatusLive = MutableLiveData(false)

    @JvmField val orientationLive = MutableLiveData(false)

    /**
     * Each command wraps a callback that holds this view model, so the callback can update the
     * LiveData above.
     */
    @JvmField val refreshCommand = BindingCommand<Any>(
        PullToggleCallback(this)
    )

    @JvmField val playCommand = BindingCommand<Any>(
        SetPullStateOneAction(this)
    )

    @JvmField val captureCommand = BindingCommand<Any>(
        PullValue3Callback(this)
    )

    @JvmField val nameCommand = BindingCommand<Any>(
        SetPullStateFourAction(this)
    )

    @JvmField val muteCommand = BindingCommand<Any>(
        PullValue5Callback(this)
    )

    @JvmField val backCommand = BindingCommand<Any>(
        PullValue6Callback(this)
    )

    @JvmField val rotateCommand = BindingCommand<Any>(
        PullValue7Callback(this)
    )

    @JvmField val fullscreenCommand = BindingCommand<Any>(
        PullValue8Callback(this)
    )

    @JvmField val clickCommand = BindingCommand<Any>(
        PullValue2Callback(this)
    )
}
