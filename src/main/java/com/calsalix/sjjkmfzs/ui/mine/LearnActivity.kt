/*
 * Shows a screen built from activity_learn and backed by LearnViewModel. Its only work is loading
 * a feed ad into the layout's ad container when the view is set up.
 */
package com.calsalix.sjjkmfzs.ui.mine

import android.content.Context
import android.content.Intent
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import app.ads.helper.AdLoader
import com.calsalix.sjjkmfzs.databinding.ActivityLearnBinding

class LearnActivity: MvvmActivity<ActivityLearnBinding, LearnViewModel>(){

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LearnActivity::class.java)
            // Callers should pass an Activity here, because starting an activity from any other
            // context needs FLAG_ACTIVITY_NEW_TASK, and this intent does not add it.
            context.startActivity(intent)
        }
    }

    /**
     * The feed ad is placed in adContainer. binding is an ActivityLearnBinding only while
     * getLayoutId returns activity_learn.
     */
    override fun initView() {
        AdLoader.getInstance().loadFeedAd(
            this,
            binding.adContainer,
            4,
            "使用教程下方信息流",
            null
        )
    }


    override fun createViewModel(): LearnViewModel{
        return  provideViewModel(LearnViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_learn
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun initData() {

    }
}
