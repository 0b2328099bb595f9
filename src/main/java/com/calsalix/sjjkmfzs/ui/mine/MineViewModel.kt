package com.calsalix.sjjkmfzs.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.settings.account.SetMineStateOneAction
import app.settings.account.SetMineStateTwoAction
import app.settings.account.SetMineStateThreeAction
import app.settings.account.SetMineStateFourAction
import app.settings.account.SetMineStateFiveAction
import app.settings.account.SetMineStateSixAction

/**
 * Each of the six actions wraps a callback given this view model. MineFragment observes
 * resultLiveData through MineMenuObserver.
 */
class MineViewModel(application: Application): BaseViewModel(application) {

    @JvmField val resultLiveData = MutableLiveData<Int>()

    val firstAction = BindingCommand<Any>(SetMineStateOneAction(this))

    val secondAction = BindingCommand<Any>(SetMineStateTwoAction(this))

    val thirdAction = BindingCommand<Any>(SetMineStateThreeAction(this))

    val fourthAction = BindingCommand<Any>(SetMineStateFourAction(this))

    val fifthAction = BindingCommand<Any>(SetMineStateFiveAction(this))

    val sixthAction = BindingCommand<Any>(SetMineStateSixAction(this))
}
