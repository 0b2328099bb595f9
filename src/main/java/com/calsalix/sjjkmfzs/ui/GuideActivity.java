/*
 * Shows three full-screen images in a ViewPager that pages horizontally. initView adds one
 * GuideBean per drawable to guideBeans and passes the list to a GuideAdapter, together with an
 * ActivityHolder that wraps this activity. The overrides below give the MVVM base its layout, its
 * binding variable id and a GuideViewModel.
 */
package com.calsalix.sjjkmfzs.ui;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.adapter.GuideAdapter;
import com.calsalix.sjjkmfzs.bean.GuideBean;
import com.calsalix.sjjkmfzs.databinding.ActivityGuideBinding;

import java.util.ArrayList;

import core.suite.app.callback.ActivityHolder;

public class GuideActivity extends MvvmActivity {
    public ArrayList<GuideBean> guideBeans = new ArrayList<>();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The list is filled before it is passed to the adapter, and the order of these calls sets
        // the page order, with bg_1 as the first page.
        guideBeans.add(new GuideBean(R.drawable.bg_1));
        guideBeans.add(new GuideBean(R.drawable.bg_2));
        guideBeans.add(new GuideBean(R.drawable.bg_3));

        GuideAdapter bannerAdapter = new GuideAdapter(this, guideBeans, new ActivityHolder(this));
        // 0: horizontal paging
        ((ActivityGuideBinding) binding).viewPager.setOrientation(0);
        ((ActivityGuideBinding) binding).viewPager.setAdapter(bannerAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (GuideViewModel) provideViewModel(GuideViewModel.class);
    }
}
