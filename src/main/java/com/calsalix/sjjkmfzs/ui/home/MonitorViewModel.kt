/*
 * Holds the monitor screen's state as LiveData and exposes binding commands for the layout. Each
 * command wraps an action class constructed with this view model, so the action can read and
 * update these fields. The code a command runs is set by its wrapped action class, not by the
 * field name: for example, stopCommand runs MonitorReportTypeTwoAction.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.MonitorReportTypeOneAction
import app.home.listener.MonitorSwitchQualityAction
import app.home.listener.MonitorScreenOffAction
import app.home.listener.MonitorTogglePreviewAction
import app.home.listener.MonitorScreenOnAction
import app.home.listener.MonitorReportTypeTwoAction
import app.home.listener.MonitorReportTypeFourAction

class MonitorViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val clickType = MutableLiveData<Int>()

    @JvmField val loading = MutableLiveData<Boolean>()

    /**
     * The playing, screen-off and push flags start as false so bound views have a value at once.
     * clickType and loading start empty, so their observers receive nothing until the first value is
     * set.
     */
    @JvmField val isPlaying = MutableLiveData<Boolean>(false)

    @JvmField val screenOff = MutableLiveData<Boolean>(false)

    @JvmField val pushEnabled = MutableLiveData<Boolean>(false)

    @JvmField val startCommand = BindingCommand<Any>(MonitorReportTypeFourAction(this))

    @JvmField val stopCommand = BindingCommand<Any>(MonitorReportTypeTwoAction(this))

    /**
     * captureCommand and previewCommand wrap separate instances of the same action class, so both
     * run the same code.
     */
    @JvmField val captureCommand = BindingCommand<Any>(MonitorTogglePreviewAction(this))

    @JvmField val muteCommand = BindingCommand<Any>(MonitorScreenOffAction(this))

    @JvmField val recordCommand = BindingCommand<Any>(MonitorReportTypeOneAction(this))

    @JvmField val ptzCommand = BindingCommand<Any>(MonitorScreenOnAction(this))

    @JvmField val fullscreenCommand = BindingCommand<Any>(MonitorSwitchQualityAction(this))

    @JvmField val previewCommand = BindingCommand<Any>(MonitorTogglePreviewAction(this))
}
