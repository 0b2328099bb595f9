/*
 * Holds the selected tab index for MainActivity, starting at 1, the home tab. MainActivity
 * observes it to swap fragments and sets it back to 1 on the back key. The three BindingCommand
 * fields are exposed for data binding, each wrapping an action built with this view model.
 */
package com.calsalix.sjjkmfzs.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

import core.suite.app.callback.HomeTaskAction;
import core.suite.app.callback.MineTaskAction;
import core.suite.app.callback.PrecautionsTaskAction;
import core.suite.mvvm.binding.command.BindingCommand;

public class MainActivityViewModel extends BaseViewModel {
    //Tab选中数
    public MutableLiveData<Integer> currentTabIndex = new MutableLiveData<>(1);

    public BindingCommand<?> precautionsTask = new BindingCommand<>(new PrecautionsTaskAction(this));

    public BindingCommand<?> homeTask = new BindingCommand<>(new HomeTaskAction(this));

    public BindingCommand<?> mineTask = new BindingCommand<>(new MineTaskAction(this));


    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
