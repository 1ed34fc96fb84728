/*
 * Declares the login screen's binding: an agreement row, two clickable text views and an agreement
 * text, plus a bindable LoginClickHandler that the subclass attaches to the two clickable text
 * views. The constructor stores each view it is given in a final field.
 */
package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.activity.MTLoginActivity;

public abstract class ActivityMtloginBinding extends ViewDataBinding {

    /**
     * Null until setLoginState runs. While it is null, the next rebind leaves both text views
     * without a listener.
     */
    @Bindable
    public MTLoginActivity.LoginClickHandler mLoginState;
    @NonNull
    public final LinearLayout mAgreementLl;
    @NonNull
    public final TextView mFirstTv;
    @NonNull
    public final TextView mSecondTv;
    @NonNull
    public final TextView mTvAgreement;

    public ActivityMtloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout mAgreementLl, TextView mFirstTv, TextView mSecondTv,
                                  TextView mTvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAgreementLl = mAgreementLl;
        this.mFirstTv = mFirstTv;
        this.mSecondTv = mSecondTv;
        this.mTvAgreement = mTvAgreement;
    }

    /**
     * Implementations store the handler and request a rebind.
     */
    public abstract void setLoginState(@Nullable MTLoginActivity.LoginClickHandler loginState);
}
