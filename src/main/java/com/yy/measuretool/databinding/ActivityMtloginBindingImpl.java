/*
 * Binds the login layout and sends clicks on its two text views to an
 * MTLoginActivity.LoginClickHandler. setLoginState stores the handler, sets bit 0x1, notifies
 * property 5 and requests a rebind. executeBindings snapshots and clears the flags under the lock,
 * points one reused MTLoginClickListener at the handler and installs it on both text views, or
 * installs null when no handler is set.
 */
package com.yy.measuretool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.MTLoginActivity;

public class ActivityMtloginBindingImpl extends ActivityMtloginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 1 and 2 are the clickable text views and slot 0 is
        // the root, which gives the 5 slots requested from mapBindings.
        sViewsWithIds.put(R.id.agreementLl, 3);
        sViewsWithIds.put(R.id.tv_agreement, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public MTLoginClickListener clickHandler;

    public ActivityMtloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMtloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes mFirstTv and slot 1 becomes mSecondTv, the reverse of their numbering.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mFirstTv.setTag(null);
        this.mSecondTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the views are assigned before the first rebind is queued with flag 0x2.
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
        // Only variable id 5 is handled. Other ids return false without touching state.
        if (5 == variableId) {
            setLoginState((com.yy.measuretool.activity.MTLoginActivity.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginState(@Nullable com.yy.measuretool.activity.MTLoginActivity.LoginClickHandler LoginState) {
        this.mLoginState = LoginState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock keeps a concurrent setLoginState from being
        // lost, because its bit lands after the reset and schedules another pass. Example: flag
        // 0x2 from the constructor plus 0x1 from setLoginState gives 0x3, which passes both 0x3
        // checks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MTLoginClickListener loginStateOnClickAndroidViewViewOnClickListener = null;
        com.yy.measuretool.activity.MTLoginActivity.LoginClickHandler loginState = mLoginState;

        if ((dirtyFlags & 0x3L) != 0) {


            if (loginState != null) {
                // Both text views keep the same listener instance, and only its handler field
                // changes.
                if (clickHandler == null) {
                    clickHandler = new MTLoginClickListener();
                }
                clickHandler.setSelf(loginState);
                loginStateOnClickAndroidViewViewOnClickListener = clickHandler;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the two text views get the listener. The agreement row and the agreement text
            // are not wired here.
            this.mFirstTv.setOnClickListener(loginStateOnClickAndroidViewViewOnClickListener);
            this.mSecondTv.setOnClickListener(loginStateOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginState
        flag 1 (0x2L): null
        flag mapping end*/
    // Forwards view clicks to the bound handler
    public static class MTLoginClickListener implements android.view.View.OnClickListener{
        public MTLoginActivity.LoginClickHandler loginState;
        /**
         * Returns null for a null handler and this otherwise. executeBindings ignores the result
         * and only passes non-null handlers, which onClick relies on.
         */
        public MTLoginClickListener setSelf(MTLoginActivity.LoginClickHandler loginState) {
            this.loginState = loginState;
            return (loginState == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.loginState.onClick(arg0); }
    }
}
