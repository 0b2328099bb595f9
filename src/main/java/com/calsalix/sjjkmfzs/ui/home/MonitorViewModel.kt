package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.MonitorRecordCallback
import app.home.listener.MonitorSnapshotCallback
import app.home.listener.MonitorMuteCallback
import app.home.listener.SetMonitorStateFourAction
import app.home.listener.ClearMonitorFlagAction
import app.home.listener.SetMonitorStateTwoAction
import app.home.listener.SetMonitorStateThreeAction

class MonitorViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val status = MutableLiveData<Int>()

    @JvmField val loading = MutableLiveData<Boolean>()

    /**
     * The playing, muted and recording flags start as false so bound views have a value at once.
     * status and loading start empty, so their observers receive nothing until the first value is
     * set.
     */
    @JvmField val isPlaying = MutableLiveData<Boolean>(false)

    @JvmField val isMuted = MutableLiveData<Boolean>(false)

    @JvmField val isRecording = MutableLiveData<Boolean>(false)

    /**
     * Each command passes its action to a listener built with this view model, which changes the
     * state above.
     */
    @JvmField val startCommand = BindingCommand<Any>(SetMonitorStateThreeAction(this))

    @JvmField val stopCommand = BindingCommand<Any>(SetMonitorStateTwoAction(this))

    @JvmField val captureCommand = BindingCommand<Any>(SetMonitorStateFourAction(this))

    @JvmField val muteCommand = BindingCommand<Any>(MonitorMuteCallback(this))

    @JvmField val recordCommand = BindingCommand<Any>(MonitorRecordCallback(this))

    @JvmField val ptzCommand = BindingCommand<Any>(ClearMonitorFlagAction(this))

    @JvmField val fullscreenCommand = BindingCommand<Any>(MonitorSnapshotCallback(this))

    @JvmField val previewCommand = BindingCommand<Any>(SetMonitorStateFourAction(this))
}
