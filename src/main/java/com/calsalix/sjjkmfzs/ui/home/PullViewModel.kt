package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import shared.app.mvvm.binding.command.ActionCallback
import app.home.listener.PullToggleCallback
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
    val pageState = MutableLiveData<Int>()

    /**
     * Starts true and the three flags below start false; observers receive these values as soon as
     * they subscribe.
     */
    val loadingFlag = MutableLiveData(true)

    val cameraOnlineLive = MutableLiveData(false)

    val pushStatusLive = MutableLiveData(false)

    val orientationLive = MutableLiveData(false)

    /**
     * Each command wraps a callback that holds this view model, so the callback can update the
     * LiveData above.
     */
    val refreshCommand = ActionCallback<Any>(
        PullToggleCallback(this)
    )

    val playCommand = ActionCallback<Any>(
        SetPullStateOneAction(this)
    )

    val captureCommand = ActionCallback<Any>(
        PullValue3Callback(this)
    )

    val nameCommand = ActionCallback<Any>(
        SetPullStateFourAction(this)
    )

    val muteCommand = ActionCallback<Any>(
        PullValue5Callback(this)
    )

    val backCommand = ActionCallback<Any>(
        PullValue6Callback(this)
    )

    val rotateCommand = ActionCallback<Any>(
        PullValue7Callback(this)
    )

    val fullscreenCommand = ActionCallback<Any>(
        PullValue8Callback(this)
    )


}
