/*
 * Holds the LiveData that the pull screen observes and the binding commands its layout can
 * trigger. PullLandActivity observes all five LiveData fields, and its StreamInfoCallback writes
 * cameraOnlineLive and pushStatusLive from each monitor response. Each command wraps an action
 * object built with this view model.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.PullToggleLoadingFlagAction
import app.home.listener.PullOpenLearnAction
import app.home.listener.PullSwitchCameraAction
import app.home.listener.PullSwitchOrientationAction
import app.home.listener.PullFocusAction
import app.home.listener.PullSwitchQualityAction
import app.home.listener.PullRenameAction
import app.home.listener.PullTogglePushAction
import app.home.listener.PullOpenFullScreenAction

class PullViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Has no initial value, so its observer gets nothing until something sets it.
     */
    @JvmField val pageState = MutableLiveData<Int>()

    /**
     * Starts true, while the three flags below start false until a response or an action changes
     * them.
     */
    @JvmField val loadingFlag = MutableLiveData(true)

    @JvmField val cameraOnlineLive = MutableLiveData(false)

    @JvmField val pushStatusLive = MutableLiveData(false)

    @JvmField val orientationLive = MutableLiveData(false)

    @JvmField val refreshCommand = BindingCommand<Any>(
        PullToggleLoadingFlagAction(this)
    )

    @JvmField val playCommand = BindingCommand<Any>(
        PullOpenFullScreenAction(this)
    )

    @JvmField val captureCommand = BindingCommand<Any>(
        PullSwitchCameraAction(this)
    )

    @JvmField val nameCommand = BindingCommand<Any>(
        PullTogglePushAction(this)
    )

    @JvmField val muteCommand = BindingCommand<Any>(
        PullSwitchOrientationAction(this)
    )

    @JvmField val backCommand = BindingCommand<Any>(
        PullFocusAction(this)
    )

    @JvmField val rotateCommand = BindingCommand<Any>(
        PullSwitchQualityAction(this)
    )

    @JvmField val fullscreenCommand = BindingCommand<Any>(
        PullRenameAction(this)
    )

    @JvmField val clickCommand = BindingCommand<Any>(
        PullOpenLearnAction(this)
    )
}
