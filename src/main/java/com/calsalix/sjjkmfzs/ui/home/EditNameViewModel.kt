package com.calsalix.sjjkmfzs.ui.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.calsalix.basemvvm.base.BaseViewModel

import lib.app.base.binding.command.ActionCommand
import app.home.listener.EditNameValue1Callback

class EditNameViewModel(application: Application) : BaseViewModel(application) {

    /**
     * EditNameActivity observes this bound to its lifecycle, so values only reach the page while
     * it is active.
     */
    val saveResult: MutableLiveData<Int> = MutableLiveData()
    val saveRequest = ActionCommand<Any> (EditNameValue1Callback(this))

}
