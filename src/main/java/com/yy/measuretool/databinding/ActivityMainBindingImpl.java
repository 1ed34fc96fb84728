/*
 * Binds the main layout and sends clicks on seven views to one MainActivity.MainClickHandler.
 * setListener stores the handler, sets bit 0x1, notifies property 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, points a single reused
 * MainClickListener at the handler and installs it on all seven views. When no handler is set, it
 * installs null on all seven views.
 */
package com.yy.measuretool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id (slots 8 to 11). Slots 1 to 7 are the clickable views and
        // slot 0 is the root RelativeLayout, so mapBindings is asked for 12 slots covering indices
        // 0 to 11.
        sViewsWithIds.put(R.id.mTopBg, 8);
        sViewsWithIds.put(R.id.mTopIcon, 9);
        sViewsWithIds.put(R.id.mPlayTitle, 10);
        sViewsWithIds.put(R.id.mInportTitle, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // variables
    public MainClickListener clickHandler;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the arguments out of numeric order. For example, slot 11 is the first
        // argument and slot 4 the last (mTopCard).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mBgCard.setTag(null);
        this.mPlayTv.setTag(null);
        this.mInportCard.setTag(null);
        this.mInportTv.setTag(null);
        this.mTitle.setTag(null);
        this.mTopIv.setTag(null);
        this.mTopCard.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It falls under the same 0x3 mask as the
                // listener bit, so a full invalidate reinstalls the listener.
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
        // Variable id 1 is the only one handled. A value of the wrong type under that id fails the
        // cast with a ClassCastException.
        if (1 == variableId) {
            setListener((com.yy.measuretool.activity.MainActivity.MainClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.yy.measuretool.activity.MainActivity.MainClickHandler Listener) {
        this.mListener = Listener;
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
        // The flags are read and zeroed in one locked step, so a setListener call arriving later
        // in this pass dirties the binding again. Example: setListener(null) on a bound screen
        // gives 0x1, so the block below runs with a null listener and clears clicks on all seven
        // views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        com.yy.measuretool.activity.MainActivity.MainClickHandler listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {


            if (listener != null) {
                // One MainClickListener is kept and re-pointed rather than rebuilt.
                if (clickHandler == null) {
                    clickHandler = new MainClickListener();
                }
                clickHandler.setSelf(listener);
                listenerOnClickAndroidViewViewOnClickListener = clickHandler;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share one listener, so the handler can tell them apart only by the
            // View it receives.
            this.mBgCard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mPlayTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mInportCard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mInportTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mTitle.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mTopIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mTopCard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
        flag mapping end*/
    // Forwards view clicks to the bound handler
    public static class MainClickListener implements android.view.View.OnClickListener{
        public MainActivity.MainClickHandler listener;
        /**
         * Returns null for null and this otherwise. executeBindings discards the result and only
         * calls this with a non-null handler, which onClick depends on.
         */
        public MainClickListener setSelf(MainActivity.MainClickHandler listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.listener.onClick(arg0); }
    }
}
