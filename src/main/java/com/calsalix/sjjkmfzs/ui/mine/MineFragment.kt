/*
 * Builds a fragment from fragment_mine. initView loads a feed ad into its ad container, and
 * observeData passes each resultLiveData value from MineViewModel to a MineMenuObserver.
 */
package com.calsalix.sjjkmfzs.ui.mine

import android.view.View
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmFragment
import com.calsalix.sjjkmfzs.R
import app.ads.helper.AdLoader
import com.calsalix.sjjkmfzs.databinding.FragmentMineBinding
import app.settings.account.MineMenuObserver

class MineFragment: MvvmFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * The fragment itself is the lifecycle owner. viewModel is the MineViewModel that
     * createViewModel returns.
     */
    override fun observeData() {
        // LiveData gives this observer the latest value when the fragment becomes started, and
        // later values only while it is at least started.
        viewModel.resultLiveData.observe(this, MineMenuObserver(this))
    }
    override fun createViewModel(): MineViewModel{
        return  provideViewModel(MineViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun initListener() {

    }

    /**
     * requireContext() throws IllegalStateException when the fragment is not attached, so this
     * must run only while it is attached.
     */
    override fun initView(view: View) {
        AdLoader.getInstance().loadFeedAd(
            requireContext(),
            binding.adContainer,
            1,
            "个人中心下方信息流",
            null
        )
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
