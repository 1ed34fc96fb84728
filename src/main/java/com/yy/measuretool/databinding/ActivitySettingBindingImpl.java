/*
 * Binds the settings layout and sends clicks on two cards, a title and three rows to a
 * SettingActivity.ClickHandler. setSettingState stores the handler, sets bit 0x1, notifies
 * property 1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * re-points one SettingClickListener at the handler and installs it on the six views, or installs
 * null when no handler is set.
 */
package com.yy.measuretool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 (the speed text and the switch) are found by id. Slots 1 to 6 are the
        // clickable views and slot 0 is the root, making 9 slots in all.
        sViewsWithIds.put(R.id.mSpeedTv, 7);
        sViewsWithIds.put(R.id.mSwitch, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    public SettingClickListener clickHandler;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into constructor arguments: slot 2 is mBgCard, slot 6 mBgTitle, slot
        // 5 mFirstRow, slot 3 mSecondRow, slot 4 mThirdRow and slot 1 mTopCard.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mBgCard.setTag(null);
        this.mBgTitle.setTag(null);
        this.mFirstRow.setTag(null);
        this.mSecondRow.setTag(null);
        this.mThirdRow.setTag(null);
        this.mTopCard.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every view field exists before the first rebind is queued.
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
        // Variable id 1 selects the handler. Any other id returns false.
        if (1 == variableId) {
            setSettingState((com.yy.measuretool.activity.SettingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingState(@Nullable com.yy.measuretool.activity.SettingActivity.ClickHandler SettingState) {
        this.mSettingState = SettingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: setSettingState(h) after construction leaves 0x2|0x1 = 0x3. This pass copies
        // 0x3, zeroes the field, wraps h and installs it on the six views. A later
        // setSettingState(null) gives 0x1 and installs null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingClickListener settingStateOnButtonClickAndroidViewViewOnClickListener = null;
        com.yy.measuretool.activity.SettingActivity.ClickHandler settingState = mSettingState;

        if ((dirtyFlags & 0x3L) != 0) {


            if (settingState != null) {
                // The wrapper is created once and reused, so rebinds only swap its handler.
                if (clickHandler == null) {
                    clickHandler = new SettingClickListener();
                }
                clickHandler.setSelf(settingState);
                settingStateOnButtonClickAndroidViewViewOnClickListener = clickHandler;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The switch and the speed text get no listener here. The six views share one
            // listener, so the handler learns which was clicked only from its View argument.
            this.mBgCard.setOnClickListener(settingStateOnButtonClickAndroidViewViewOnClickListener);
            this.mBgTitle.setOnClickListener(settingStateOnButtonClickAndroidViewViewOnClickListener);
            this.mFirstRow.setOnClickListener(settingStateOnButtonClickAndroidViewViewOnClickListener);
            this.mSecondRow.setOnClickListener(settingStateOnButtonClickAndroidViewViewOnClickListener);
            this.mThirdRow.setOnClickListener(settingStateOnButtonClickAndroidViewViewOnClickListener);
            this.mTopCard.setOnClickListener(settingStateOnButtonClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingState
        flag 1 (0x2L): null
        flag mapping end*/
    // Forwards view clicks to the bound handler
    public static class SettingClickListener implements android.view.View.OnClickListener{
        public SettingActivity.ClickHandler settingState;
        /**
         * Returns null for null and this otherwise. executeBindings ignores the result and only
         * passes a non-null handler.
         */
        public SettingClickListener setSelf(SettingActivity.ClickHandler settingState) {
            this.settingState = settingState;
            return (settingState == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.settingState.onButtonClick(arg0); }
    }
}
