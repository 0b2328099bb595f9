package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.app.base.binding.command.ActionCallback
import app.home.listener.MonitorRecordCallback
import app.home.listener.MonitorSnapshotCallback
import app.home.listener.MonitorMuteCallback
import app.home.listener.SetMonitorStateFourAction
import app.home.listener.ClearMonitorFlagAction
import app.home.listener.SetMonitorStateTwoAction
import app.home.listener.SetMonitorStateThreeAction

class MonitorViewModel(application: Application) : BaseViewModel(application) {
    val status = MutableLiveData<Int>()

    val loading = MutableLiveData<Boolean>()

    /**
     * The playing, muted and recording flags start as false so bound views have a value at once.
     * status and loading start empty, so their observers receive nothing until the first value is
     * set.
     */
    val isPlaying = MutableLiveData<Boolean>(false)

    val isMuted = MutableLiveData<Boolean>(false)

    val isRecording = MutableLiveData<Boolean>(false)

    /**
     * Each command passes its action to a listener built with this view model, which changes the
     * state above.
     */
    val startCommand = ActionCallback<Any>(SetMonitorStateThreeAction(this))

    val stopCommand = ActionCallback<Any>(SetMonitorStateTwoAction(this))

    val captureCommand = ActionCallback<Any>(SetMonitorStateFourAction(this))

    val muteCommand = ActionCallback<Any>(MonitorMuteCallback(this))

    val recordCommand = ActionCallback<Any>(MonitorRecordCallback(this))

    val ptzCommand = ActionCallback<Any>(ClearMonitorFlagAction(this))

    val fullscreenCommand = ActionCallback<Any>(MonitorSnapshotCallback(this))
}
