package com.calsalix.sjjkmfzs.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.binding.command.Action

/**
 * Each of the six actions wraps a callback given this view model. MineFragment observes
 * resultLiveData through MineMenuObserver.
 */
class MineViewModel(application: Application): BaseViewModel(application) {

    val resultLiveData = MutableLiveData<Int>()

    val firstAction = Action<Any>(SetMineStateOneAction(this))

    val secondAction = Action<Any>(SetMineStateTwoAction(this))

    val thirdAction = Action<Any>(SetMineStateThreeAction(this))

    val fourthAction = Action<Any>(SetMineStateFourAction(this))

    val fifthAction = Action<Any>(SetMineStateFiveAction(this))

    val sixthAction = Action<Any>(SetMineStateSixAction(this))
}
