/*
 * Abstract data-binding holder for the transfer screen: it keeps the four views of the layout that
 * have IDs as final fields and declares setModel, which a subclass implements to wire the back and
 * transfer clicks to a TransferActivity.ClickHandler.
 */
package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.measuretool.activity.TransferActivity;

public abstract class ActivityTransferBinding extends ViewDataBinding {

    /**
     * Click handler set through setModel; back and transfer forward their clicks to it.
     */
    @Bindable
    public TransferActivity.ClickHandler mModel;
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView transfer;
    @NonNull
    public final RecyclerView transferList;

    public ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
                                   TextView titleText, TextView transfer, RecyclerView transferList) {
        // ActivityTransferBindingImpl passes 0 as the local field count, because this layout
        // watches no observable objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.titleText = titleText;
        this.transfer = transfer;
        this.transferList = transferList;
    }

    /**
     * Null clears the click listeners from both views on the next rebind.
     */
    public abstract void setModel(@Nullable TransferActivity.ClickHandler model);
}
