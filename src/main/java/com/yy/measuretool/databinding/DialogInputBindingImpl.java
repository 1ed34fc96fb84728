package com.yy.measuretool.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ewbgx.videoplayer.R;

import app.dialog.InputDialog;

public class DialogInputBindingImpl extends DialogInputBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by tag; the title has no binding expression and is found by ID.
        sViewsWithIds.put(R.id.title_text, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    public InputClickListener clickHandler;
    public InputAfterTextChanged textHandler;

    public DialogInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, close at 1, the input field at 2, confirm at 3 and the title at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find the three bound views.
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((app.dialog.InputDialog.InputEventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.dialog.InputDialog.InputEventHandler Model) {
        this.mModel = Model;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputClickListener modelHandleClickAndroidViewViewOnClickListener = null;
        app.dialog.InputDialog.InputEventHandler model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                if (clickHandler == null) {
                    clickHandler = new InputClickListener();
                }
                modelHandleClickAndroidViewViewOnClickListener = clickHandler.setSelf(model);
            }
        }
        // If model is null the local stays null, which removes both listeners; the one text
        // watcher is added once and then only retargeted.
        if ((dirtyFlags & 0x3L) != 0) {

            this.close.setOnClickListener(modelHandleClickAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(modelHandleClickAndroidViewViewOnClickListener);
            if (textHandler == null) {
                textHandler = new InputAfterTextChanged();
                this.inputField.addTextChangedListener(textHandler);
            }
            textHandler.setSelf(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
    // Forwards view clicks to the bound handler
    public static class InputClickListener implements android.view.View.OnClickListener{
        public InputDialog.InputEventHandler model;
        public InputClickListener setSelf(InputDialog.InputEventHandler model) {
            this.model = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.model.handleClick(arg0); }
    }
    // Forwards the text after each change to the bound handler, while there is one
    public static class InputAfterTextChanged implements TextWatcher {
        public InputDialog.InputEventHandler model;
        public InputAfterTextChanged setSelf(InputDialog.InputEventHandler model) {
            this.model = model;
            return (model == null) ? null : this;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable arg0) { if (this.model != null) this.model.onTextEdited(arg0); }
    }
}
