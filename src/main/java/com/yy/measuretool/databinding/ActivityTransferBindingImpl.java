/*
 * Concrete binding for the transfer layout: mapBindings gathers the views into a five-slot array
 * and the constructor hands them to the base class. A bit mask of dirty flags records what must be
 * rebound. setModel and invalidateAll set a bit and ask for a rebind; executeBindings then takes
 * and clears the mask under the object's lock and points back and transfer at one reused
 * TransferClickListener that wraps the model.
 */
package com.yy.measuretool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.TransferActivity;

public class ActivityTransferBindingImpl extends ActivityTransferBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are found by tag; these two have no binding expression and are found by ID.
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.transfer_list, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    public TransferClickListener clickHandler;

    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, back at 1, transfer at 2, the title at 3 and the list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes back, title, transfer and list in that order, so slots 1, 3,
        // 2 and 4 are passed in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags used to find the two bound views.
        this.back.setTag(null);
        this.transfer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the initial flag so that the first executeBindings pass runs even before any model
        // is set; with no model, both views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, which reads mModel itself,
                // so overwriting a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable ID for model.
        if (6 == variableId) {
            setModel((com.yy.measuretool.activity.TransferActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.yy.measuretool.activity.TransferActivity.ClickHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit so that a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setModel that lands during this
            // pass sets a fresh bit and triggers another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferClickListener modelOnButtonClickAndroidViewViewOnClickListener = null;
        com.yy.measuretool.activity.TransferActivity.ClickHandler model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // The listener object is created once and retargeted with setSelf on later
                // rebinds, so the views keep the same instance.
                if (clickHandler == null) {
                    clickHandler = new TransferClickListener();
                }
                modelOnButtonClickAndroidViewViewOnClickListener = clickHandler.setSelf(model);
            }
        }
        // If model is null the local stays null, which removes both listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(modelOnButtonClickAndroidViewViewOnClickListener);
            this.transfer.setOnClickListener(modelOnButtonClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
    // Forwards view clicks to the bound handler
    public static class TransferClickListener implements android.view.View.OnClickListener{
        public TransferActivity.ClickHandler model;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener to
         * remove the listener.
         */
        public TransferClickListener setSelf(TransferActivity.ClickHandler model) {
            this.model = model;
            return (model == null) ? null : this;
        }
        /**
         * executeBindings calls setSelf only with a non-null model, so the stored model is never
         * null while this listener is attached to a view.
         */
        @Override
        public void onClick(android.view.View arg0) { this.model.onButtonClick(arg0); }
    }
}
