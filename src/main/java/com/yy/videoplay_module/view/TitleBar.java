package com.yy.videoplay_module.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.videoplay_module.R;

/**
 * Back button, title and an optional end button (shown only when tbEndText gives its word). Until a
 * screen sets its own back listener, the back button closes the screen that holds the bar.
 */
public class TitleBar extends RelativeLayout {
    public final TextView backTv;
    public final TextView titleTv;
    public final TextView endTv;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        backTv = findViewById(R.id.mTitleBackTv);
        titleTv = findViewById(R.id.mTitleTv);
        endTv = findViewById(R.id.mTitleEndTv);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleTv.setText(a.getString(R.styleable.TitleBar_tbTitle));
        String endText = a.getString(R.styleable.TitleBar_tbEndText);
        a.recycle();
        if (endText != null) {
            endTv.setText(endText);
            endTv.setVisibility(VISIBLE);
        }
        backTv.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setBackClickListener(OnClickListener listener) {
        backTv.setOnClickListener(listener);
    }

    public void setEndIvClickListener(OnClickListener listener) {
        endTv.setOnClickListener(listener);
    }
}
