/*
 * Gives LearnActivity its view model: one Int LiveData that has no value until something sets it.
 */
package com.calsalix.sjjkmfzs.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel

class LearnViewModel(application: Application): BaseViewModel(application) {

    val resultLiveData = MutableLiveData<Int>()
}
