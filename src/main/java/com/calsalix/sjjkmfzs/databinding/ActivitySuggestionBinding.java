/*
 * Abstract holder for the suggestion screen's views, assigned once by a subclass constructor in
 * the order back, the three options, content, contact, submit. It declares no bindable variable,
 * so any state for the screen is kept outside this binding.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the suggestion screen: back, three selectable kinds, content, contact and submit.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView optionOne;
    @NonNull
    public final android.widget.TextView optionTwo;
    @NonNull
    public final android.widget.TextView optionThree;
    /**
     * Both inputs are EditTexts; etContent comes before etContact in the constructor, and swapping
     * them would still compile because they share a type.
     */
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etContact;
    @NonNull
    public final android.widget.TextView submitView;

    public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView optionOne
        , android.widget.TextView optionTwo
        , android.widget.TextView optionThree
        , android.widget.EditText etContent
        , android.widget.EditText etContact
        , android.widget.TextView submitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.etContent = etContent;
        this.etContact = etContact;
        this.submitView = submitView;
    }
}
