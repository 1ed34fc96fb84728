package com.yy.videoplay_module.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.app.common.storage.AppState;

/**
 * JzvdStd that plays at the speed chosen in the settings. The media interface takes a speed only
 * once the video is prepared.
 */
public class SpeedJzvdStd extends JzvdStd {

    /**
     * Used by jzvd, which clones the player through this constructor when it goes full screen.
     */
    public SpeedJzvdStd(Context context) {
        super(context);
    }

    public SpeedJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        mediaInterface.setSpeed(AppState.getPlaybackSpeed());
    }
}
