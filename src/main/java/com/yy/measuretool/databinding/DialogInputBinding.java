package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.InputDialog;

public abstract class DialogInputBinding extends ViewDataBinding {

    /**
     * Event handler set through setModel; close and confirm forward their clicks to it, and the
     * input field its text after each change.
     */
    @Bindable
    public InputDialog.InputEventHandler mModel;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleText;

    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close,
                              TextView confirm, EditText inputField, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirm = confirm;
        this.inputField = inputField;
        this.titleText = titleText;
    }

    /**
     * Null clears the click listeners and stops forwarding text changes on the next rebind.
     */
    public abstract void setModel(@Nullable InputDialog.InputEventHandler model);
}
