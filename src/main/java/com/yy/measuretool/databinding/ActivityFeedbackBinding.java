/*
 * Holds typed references to the feedback screen's four views: a commit text, two text inputs and a
 * list. The concrete subclass finds them in the inflated layout and passes them in once through
 * the constructor, and the fields never change after that.
 */
package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView mCommitTv;
    @NonNull
    public final EditText mContentEt;
    @NonNull
    public final EditText mPhoneEt;
    @NonNull
    public final RecyclerView mRv;

    /**
     * The views are stored in the final fields in the order given, and _localFieldCount is handed
     * to the base class unchanged.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCommitTv,
                                   EditText mContentEt, EditText mPhoneEt, RecyclerView mRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCommitTv = mCommitTv;
        this.mContentEt = mContentEt;
        this.mPhoneEt = mPhoneEt;
        this.mRv = mRv;
    }
}
