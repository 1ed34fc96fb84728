/*
 * Declares the main screen's binding: three cards, three text views and an image view that take
 * clicks, plus the bindable MainClickHandler that the subclass attaches to them. The constructor
 * receives eleven views and stores seven of them in final fields.
 */
package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Holds the last handler passed to setListener and is read by each rebind. A null value means
     * the seven views get no click listener.
     */
    @Bindable
    public MainActivity.MainClickHandler mListener;
    @NonNull
    public final CardView mBgCard;
    @NonNull
    public final TextView mPlayTv;
    @NonNull
    public final CardView mInportCard;
    @NonNull
    public final TextView mInportTv;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final ImageView mTopIv;
    @NonNull
    public final CardView mTopCard;

    /**
     * Parameters follow the subclass's slot extraction, not the field order. Many share a type, so
     * swapped arguments would still compile but bind the wrong views.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mInportTitle,
                               CardView mBgCard, TextView mPlayTv, CardView mInportCard, TextView mInportTv,
                               TextView mPlayTitle, TextView mTitle, ImageView mTopIv, ImageView mTopBg,
                               ImageView mTopIcon, CardView mTopCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBgCard = mBgCard;
        this.mPlayTv = mPlayTv;
        this.mInportCard = mInportCard;
        this.mInportTv = mInportTv;
        this.mTitle = mTitle;
        this.mTopIv = mTopIv;
        this.mTopCard = mTopCard;
    }

    /**
     * Implementations must store the handler and request a rebind for it to reach the views.
     */
    public abstract void setListener(@Nullable MainActivity.MainClickHandler listener);
}
