/*
 * Backs OberserActivity. There, CameraPermissionObserver observes resultLiveData, and three
 * binding commands wrap OberserScanAction, OberserStartWatchAction and OberserBackAction, each of
 * which receives this view model.
 */
package com.calsalix.sjjkmfzs.ui.precautions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.precautions.listener.OberserScanAction
import app.precautions.listener.OberserStartWatchAction
import app.precautions.listener.OberserBackAction

class OberserViewModel(application: Application): BaseViewModel(application) {

    @JvmField val resultLiveData = MutableLiveData<Int>()

    val firstAction = BindingCommand<Any>(OberserScanAction(this))

    val secondAction = BindingCommand<Any>(OberserStartWatchAction(this))

    @JvmField val backClick = BindingCommand<Any>(OberserBackAction(this))
}
