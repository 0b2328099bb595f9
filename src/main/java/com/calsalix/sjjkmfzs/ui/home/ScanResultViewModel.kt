package com.calsalix.sjjkmfzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.binding.command.Action

/**
 * Each action is built with this view model passed to its callback.
 */
class ScanResultViewModel(application: Application): BaseViewModel(application) {

    val resultLiveData = MutableLiveData<Int>()

    val firstAction = Action<Any>(ScanResultCallback(this))

    val secondAction = Action<Any>(ScanValue2Callback(this))

    val thirdAction = Action<Any>(ScanValue3Callback(this))
}
