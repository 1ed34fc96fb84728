/*
 * Concrete binding for the delete dialog layout. mapBindings fills a five-slot array, and the
 * constructor passes the four views to the base class and drops their lookup tags. A dirty-flag
 * mask tracks what needs rebinding: setModel and invalidateAll set a bit and ask for a rebind, and
 * executeBindings takes and clears the mask under the lock and points cancel, close and confirm at
 * one reused DeleteClickListener that wraps the model.
 */
package com.yy.measuretool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ewbgx.videoplayer.R;

import app.dialog.DeleteDialog;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by tag; the message has no binding expression and is found by ID.
        sViewsWithIds.put(R.id.message_text, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    public DeleteClickListener clickHandler;

    public DialogDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, close at 1, cancel at 2, confirm at 3 and the message at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes cancel, close, confirm and message in that order, so slots 2, 1, 3 and 4
        // are passed in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find the three bound buttons.
        this.cancel.setTag(null);
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so that the first executeBindings pass runs and installs or
        // clears the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough here: 0x2 alone passes the 0x3 test, and the model is read
                // from mModel rather than from the flag.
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
            setModel((app.dialog.DeleteDialog.ConfirmClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.dialog.DeleteDialog.ConfirmClickHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit in so that an earlier invalidateAll bit is kept; both bits lead to the
            // same work.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the model's ID, matching setVariable, so observers of this binding are told of the
        // change.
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
            // Taking and zeroing the mask under the lock means a setModel that arrives during this
            // pass sets a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteClickListener modelHandleClickAndroidViewViewOnClickListener = null;
        app.dialog.DeleteDialog.ConfirmClickHandler model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                if (clickHandler == null) {
                    // Created once and reused; later rebinds only swap its target with setSelf.
                    clickHandler = new DeleteClickListener();
                }
                modelHandleClickAndroidViewViewOnClickListener = clickHandler.setSelf(model);
            }
        }
        // If model is null the local stays null, which removes the three listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(modelHandleClickAndroidViewViewOnClickListener);
            this.close.setOnClickListener(modelHandleClickAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(modelHandleClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
    // Forwards view clicks to the bound handler
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        public DeleteDialog.ConfirmClickHandler model;
        public DeleteClickListener setSelf(DeleteDialog.ConfirmClickHandler model) {
            this.model = model;
            // A null model gives a null result, which clears a view's listener when passed to
            // setOnClickListener.
            return (model == null) ? null : this;
        }
        /**
         * setSelf is only called with a non-null model, so handleClick has a target while this
         * listener is installed.
         */
        @Override
        public void onClick(android.view.View arg0) { this.model.handleClick(arg0); }
    }
}
