/*
 * Backs MineFragment with an Int LiveData and six binding commands, each wrapping an action object
 * that is handed this view model when the view model is constructed.
 */
package com.calsalix.sjjkmfzs.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import core.suite.mvvm.binding.command.BindingCommand
import app.settings.account.MineOpenSuggestionAction
import app.settings.account.MineOpenPrivacyPolicyAction
import app.settings.account.MineOpenAboutUsAction
import app.settings.account.MineOpenUserAgreementAction
import app.settings.account.MineOpenInfoListAction
import app.settings.account.MineOpenSdkListAction

class MineViewModel(application: Application): BaseViewModel(application) {

    @JvmField val resultLiveData = MutableLiveData<Int>()

    /**
     * Unlike resultLiveData, these commands are ordinary Kotlin properties, so Java reads them
     * through getters such as getFirstAction().
     */
    val firstAction = BindingCommand<Any>(MineOpenSuggestionAction(this))

    val secondAction = BindingCommand<Any>(MineOpenPrivacyPolicyAction(this))

    val thirdAction = BindingCommand<Any>(MineOpenAboutUsAction(this))

    val fourthAction = BindingCommand<Any>(MineOpenUserAgreementAction(this))

    val fifthAction = BindingCommand<Any>(MineOpenInfoListAction(this))

    val sixthAction = BindingCommand<Any>(MineOpenSdkListAction(this))
}
