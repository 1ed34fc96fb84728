/*
 * Declares the settings screen's binding: two cards, a title text, three rows and a switch, plus a
 * bindable SettingActivity.ClickHandler that the subclass attaches to the cards, the title and the
 * rows. The constructor takes eight views and stores seven of them in final fields.
 */
package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Handler for the six clickable views; clicks reach its onButtonClick method. A null value
     * leaves those views without a listener after the next rebind.
     */
    @Bindable
    public SettingActivity.ClickHandler mSettingState;
    @NonNull
    public final CardView mBgCard;
    @NonNull
    public final TextView mBgTitle;
    @NonNull
    public final LinearLayout mFirstRow;
    @NonNull
    public final LinearLayout mSecondRow;
    @NonNull
    public final LinearLayout mThirdRow;
    @NonNull
    public final SwitchCompat mSwitch;
    @NonNull
    public final CardView mTopCard;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView mBgCard,
                                  TextView mBgTitle, LinearLayout mFirstRow, LinearLayout mSecondRow,
                                  TextView mSpeedTv, LinearLayout mThirdRow, SwitchCompat mSwitch, CardView mTopCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBgCard = mBgCard;
        this.mBgTitle = mBgTitle;
        this.mFirstRow = mFirstRow;
        this.mSecondRow = mSecondRow;
        this.mThirdRow = mThirdRow;
        this.mSwitch = mSwitch;
        this.mTopCard = mTopCard;
    }

    /**
     * Implementations must store the handler and request a rebind.
     */
    public abstract void setSettingState(@Nullable SettingActivity.ClickHandler settingState);
}
