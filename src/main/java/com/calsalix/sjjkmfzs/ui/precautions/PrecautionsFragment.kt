/*
 * Builds a fragment from fragment_precautions, backed by PrecautionsViewModel. Its only work is
 * loading a feed ad into the layout's ad container when the view is created. Its listener and
 * observer hooks are empty.
 */
package com.calsalix.sjjkmfzs.ui.precautions

import android.view.View
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmFragment
import com.calsalix.sjjkmfzs.R
import app.ads.helper.AdLoader
import com.calsalix.sjjkmfzs.databinding.FragmentPrecautionsBinding

class PrecautionsFragment: MvvmFragment<FragmentPrecautionsBinding, PrecautionsViewModel>() {

    override fun createViewModel(): PrecautionsViewModel{
        return  provideViewModel(PrecautionsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_precautions
    }

    override fun getVariableId(): Int {
        return 10
    }

    override fun initListener() {

    }

    override fun initView(view: View) {
        // requireContext() throws if the fragment is detached. binding is a
        // FragmentPrecautionsBinding only while getLayoutId returns fragment_precautions.
        AdLoader.getInstance().loadFeedAd(
            requireContext(),
            binding.adContainer,
            2,
            "注意事项中间信息流",
            null
        )
    }

    /**
     * Nothing in this fragment observes PrecautionsViewModel.resultLiveData, so values set on it
     * do not change this screen.
     */
    override fun observeData() {

    }
}
