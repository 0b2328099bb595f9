/*
 * View model for the guide screen that adds nothing to BaseViewModel beyond passing the
 * application through.
 */
package com.calsalix.sjjkmfzs.ui

import android.app.Application

import com.calsalix.basemvvm.base.BaseViewModel

class GuideViewModel(application: Application) : BaseViewModel(application)
