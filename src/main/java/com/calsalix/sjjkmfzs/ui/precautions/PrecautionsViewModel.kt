/*
 * Gives PrecautionsFragment a view model whose only state is an Int LiveData, which starts with no
 * value.
 */
package com.calsalix.sjjkmfzs.ui.precautions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel

class PrecautionsViewModel(application: Application) : BaseViewModel(application) {

    val resultLiveData = MutableLiveData<Int>()
}
