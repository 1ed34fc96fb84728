package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.DeleteDialog;

public abstract class DialogDeleteBinding extends ViewDataBinding {

    /**
     * Click handler set through setModel; cancel, close and confirm forward their clicks to it.
     */
    @Bindable
    public DeleteDialog.ConfirmClickHandler mModel;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView messageText;

    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel,
                               TextView close, TextView confirm, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.close = close;
        this.confirm = confirm;
        this.messageText = messageText;
    }

    /**
     * Null clears the click listeners from the three buttons on the next rebind.
     */
    public abstract void setModel(@Nullable DeleteDialog.ConfirmClickHandler model);
}
