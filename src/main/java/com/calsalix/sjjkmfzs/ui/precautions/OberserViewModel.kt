package com.calsalix.sjjkmfzs.ui.precautions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.binding.command.Action

/**
 * OberserActivity observes resultLiveData through CameraPermissionObserver.
 */
class OberserViewModel(application: Application): BaseViewModel(application) {

    val resultLiveData = MutableLiveData<Int>()

    val firstAction = Action<Any>(SetStatusOneAction(this))

    val secondAction = Action<Any>(SetStatusTwoAction(this))
}
