package com.calsalix.sjjkmfzs.ui.precautions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.precautions.listener.SetStatusOneAction
import app.precautions.listener.SetStatusTwoAction
import app.precautions.listener.SetStatusThreeAction

/**
 * OberserActivity observes resultLiveData through CameraPermissionObserver.
 */
class OberserViewModel(application: Application): BaseViewModel(application) {

    @JvmField val resultLiveData = MutableLiveData<Int>()

    val firstAction = BindingCommand<Any>(SetStatusOneAction(this))

    val secondAction = BindingCommand<Any>(SetStatusTwoAction(this))

    @JvmField val backClick = BindingCommand<Any>(SetStatusThreeAction(this))
}
