/*
 * Sets up a data-binding fragment in two steps. onCreateView inflates the layout, creates the view
 * model, binds it under getVariableId and returns the binding root. onViewCreated then runs
 * initView, initData, observeData and initListener in that order, so each can use binding and
 * viewModel. baseActivity is set on attach only when the host is a BaseActivity and is cleared on
 * detach, so it may be null.
 */
package com.calsalix.basemvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Data-binding fragment: inflates the layout, creates the view model, binds it under the variable
 * id, then runs initView, initData, observeData and initListener. baseActivity is the host while
 * attached.
 */
public abstract class MvvmFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B binding;
    public VM viewModel;
    public BaseActivity baseActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a host it has left; code running outside
        // attach must check for null.
        baseActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel();
        binding.setVariable(getVariableId(), viewModel);
        // The owner is the fragment itself, not its view lifecycle, so layout observers last as
        // long as the fragment does.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        observeData();
        initListener();
    }

    /**
     * Scoped to this fragment rather than the host activity, so each fragment gets its own
     * instance of a given class.
     */
    public <T extends ViewModel> T provideViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    public abstract int getLayoutId();

    public abstract int getVariableId();

    public abstract VM createViewModel();

    public abstract void initView(View view);

    public void initData() {
    }

    public void observeData() {
    }

    public void initListener() {
    }
}
