/*
 * Binds the local-file layout and routes clicks on its three image views to a
 * LocalFileActivity.ToolbarClickHandler. setLocalFile, or setVariable, stores the handler, marks
 * bit 0x1 dirty and requests a rebind. executeBindings then snapshots and clears the flags under
 * the lock, wraps the handler in one reused LocalFileClickListener and installs it on each image
 * view. When no handler is set it installs null instead. The dirty flags are the state shared
 * between the setters and the rebind pass.
 */
package com.yy.measuretool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.LocalFileActivity;

public class ActivityLocalFileBindingImpl extends ActivityLocalFileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 are found by id. Slots 1 to 3 are the image views and slot 0 is the
        // root, which gives the six slots requested below.
        sViewsWithIds.put(R.id.mSortIv, 4);
        sViewsWithIds.put(R.id.rcv_local_file, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public LocalFileClickListener clickHandler;

    public ActivityLocalFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityLocalFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes mFirstIv and slot 1 becomes mSecondIv, so the slot numbers do not follow
        // the field order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
        );
        // Clears the tags the image views carried in the layout now that their slots are filled.
        this.mFirstIv.setTag(null);
        this.mSecondIv.setTag(null);
        this.mThirdIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending 0x1 is absorbed into 0x2. The 0x3 mask
            // in executeBindings treats both bits the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false, so the caller knows this binding has
        // no such variable. A value that is not a ToolbarClickHandler fails the cast.
        if (4 == variableId) {
            setLocalFile((LocalFileActivity.ToolbarClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocalFile(@Nullable LocalFileActivity.ToolbarClickHandler LocalFile) {
        this.mLocalFile = LocalFile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during the rest
        // of this pass sets a fresh bit and triggers another pass instead of being lost. Example:
        // a fresh binding after setLocalFile holds 0x2|0x1 = 0x3, so both blocks below run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalFileClickListener localFileClickListener = null;
        com.yy.measuretool.activity.LocalFileActivity.ToolbarClickHandler localFile = mLocalFile;

        if ((dirtyFlags & 0x3L) != 0) {


            if (localFile != null) {
                // The listener object is created once and re-pointed at each new handler, so the
                // views keep the same instance across rebinds.
                if (clickHandler == null) {
                    clickHandler = new LocalFileClickListener();
                }
                clickHandler.setSelf(localFile);
                localFileClickListener = clickHandler;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mFirstIv.setOnClickListener(localFileClickListener);
            this.mSecondIv.setOnClickListener(localFileClickListener);
            this.mThirdIv.setOnClickListener(localFileClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localFile
        flag 1 (0x2L): null
        flag mapping end*/
    // Forwards view clicks to the bound handler
    public static class LocalFileClickListener implements android.view.View.OnClickListener {
        public LocalFileActivity.ToolbarClickHandler localFile;

        /**
         * Returns null for a null handler and this otherwise. executeBindings ignores the result
         * and only calls it with a non-null handler.
         */
        public LocalFileClickListener setSelf(LocalFileActivity.ToolbarClickHandler localFile) {
            this.localFile = localFile;
            return (localFile == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. It relies on executeBindings attaching this listener
            // only after setSelf has received a non-null handler.
            this.localFile.onClick(arg0);
        }
    }
}
