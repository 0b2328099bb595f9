/*
 * Feedback screen on MvvmActivity with a plain BaseViewModel, whose logic sits in click listeners
 * that receive the activity. Each of the three option views gets its own
 * ToggleSelectionClickListener. The selection they share lives in the activity's public
 * selectedView, where the submit listener can also reach it.
 */
package com.calsalix.sjjkmfzs.ui.mine;

import android.view.View;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.databinding.ActivitySuggestionBinding;

import app.settings.account.SubmitSuggestionClickListener;
import app.settings.account.SuggestionBackClickListener;
import app.settings.account.ToggleSelectionClickListener;

/**
 * Feedback screen: one of the option views may be selected; submitting needs the content and a
 * contact.
 */
public class SuggestionActivity extends MvvmActivity<ActivitySuggestionBinding, BaseViewModel> {

    /** The option view currently selected, or null. */
    public View selectedView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(BaseViewModel.class);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(new SuggestionBackClickListener(this));
        // These are separate listener instances, one per option, and they coordinate only through
        // selectedView on the activity.
        binding.optionOne.setOnClickListener(new ToggleSelectionClickListener(this));
        binding.optionTwo.setOnClickListener(new ToggleSelectionClickListener(this));
        binding.optionThree.setOnClickListener(new ToggleSelectionClickListener(this));
        binding.submitView.setOnClickListener(new SubmitSuggestionClickListener(this));
    }
}
