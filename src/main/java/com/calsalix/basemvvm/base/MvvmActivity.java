/*
 * Builds a data-binding screen in a fixed order. BaseActivity's setup runs first, then the layout
 * from getLayoutId is set as content and the view model from createViewModel is bound under
 * getVariableId, with the activity as lifecycle owner so LiveData in the layout follows it. Two
 * view stubs are then added to the content frame. Only after that do initView, initData and
 * initListener run, so all three can use binding and viewModel.
 */
package com.calsalix.basemvvm.base;

import android.os.Bundle;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calsalix.basemvvm.R;
import com.calsalix.basemvvm.view.LoadingTransView;
import com.calsalix.basemvvm.view.NoDataView;

/**
 * Data-binding screen: sets the layout, creates the view model, binds it under the variable id,
 * then runs initView, initData and initListener.
 */
public abstract class MvvmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    /**
     * Set in onCreate before initView runs, so subclasses may rely on it from initView on.
     */
    public B binding;
    public VM viewModel;

    /** Stubs over the content for the no-data and the transparent loading views. */
    public ViewStub noDataViewStub;
    public ViewStub transLoadingViewStub;
    public NoDataView noDataView;
    public LoadingTransView loadingTransView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        binding.setVariable(getVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        // The stubs are added after the layout already in the content frame, so anything they
        // inflate is drawn above it.
        FrameLayout content = findViewById(android.R.id.content);
        noDataViewStub = new ViewStub(this, R.layout.view_stub_no_data);
        transLoadingViewStub = new ViewStub(this, R.layout.view_stub_trans_loading);
        content.addView(noDataViewStub);
        content.addView(transLoadingViewStub);
        initView();
        initData();
        initListener();
    }

    /**
     * Scoped to this activity, so repeated calls with the same class return one instance, which
     * survives configuration changes.
     */
    public <T extends ViewModel> T provideViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    public abstract int getLayoutId();

    public abstract int getVariableId();

    public abstract VM createViewModel();

    public abstract void initView();

    public void initData() {
    }

    public void initListener() {
    }
}
