/*
 * Backs a scan-result screen with an Int LiveData and three binding commands, each wrapping an
 * action object that is handed this view model at construction.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.ScanResultAddCameraAction
import app.home.listener.ScanResultEditNameAction
import app.home.listener.ScanResultWatchAction

class ScanResultViewModel(application: Application): BaseViewModel(application) {

    @JvmField val resultLiveData = MutableLiveData<Int>()

    @JvmField val firstAction = BindingCommand<Any>(ScanResultAddCameraAction(this))

    @JvmField val secondAction = BindingCommand<Any>(ScanResultEditNameAction(this))

    @JvmField val thirdAction = BindingCommand<Any>(ScanResultWatchAction(this))
}
