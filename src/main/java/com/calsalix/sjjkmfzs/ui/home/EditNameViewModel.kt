/*
 * Holds the edit-name screen's state. saveRequest wraps an EditNameSaveAction built with this view
 * model as a bindable command, and saveResult is the LiveData that EditNameActivity observes for
 * the save outcome.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.calsalix.basemvvm.base.BaseViewModel

import core.suite.mvvm.binding.command.BindingCommand
import app.home.listener.EditNameSaveAction

class EditNameViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val saveResult: MutableLiveData<Int> = MutableLiveData()
    @JvmField val saveRequest = BindingCommand<Any> (EditNameSaveAction(this))

}
