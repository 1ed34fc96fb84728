/*
 * Checks that an address played from the online page opens the network player full screen, applies
 * the playback speed kept in AppState, and releases the media when the activity pauses. FakeMedia
 * is set as the player's media class. It keeps the last speed and whether release ran in static
 * fields that the test reads after driving the player by hand. Its other overrides do nothing or
 * return zero or false.
 */
package com.yy.videoplay_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.yy.videoplay_module.activity.NetVideoPlayActivity;
import com.yy.videoplay_module.activity.OnlinePlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class NetVideoPlayTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Records what the player asks of its media; Robolectric has no real decoder. */
    public static class FakeMedia extends JZMediaInterface {
        /**
         * These fields are static because the player builds the instance from the class itself,
         * which leaves the test no reference to it.
         */
        static float speed;
        static boolean released;

        /**
         * The player is given only mediaInterfaceClass and creates the instance itself, so this
         * public one-argument constructor has to stay.
         */
        public FakeMedia(Jzvd jzvd) {
            super(jzvd);
        }

        @Override public void setSpeed(float s) { speed = s; }
        @Override public void release() { released = true; }
        @Override public void start() { }
        @Override public void prepare() { }
        @Override public void pause() { }
        @Override public boolean isPlaying() { return false; }
        @Override public void seekTo(long time) { }
        @Override public long getCurrentPosition() { return 0; }
        @Override public long getDuration() { return 0; }
        @Override public void setVolume(float l, float r) { }
        @Override public void setSurface(Surface surface) { }
        @Override public void onSurfaceTextureAvailable(SurfaceTexture t, int w, int h) { }
        @Override public void onSurfaceTextureSizeChanged(SurfaceTexture t, int w, int h) { }
        @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture t) { return false; }
        @Override public void onSurfaceTextureUpdated(SurfaceTexture t) { }
    }

    @Test
    public void playsFullScreenAtStoredSpeedAndReleasesOnPause() {
        // The speed is stored before the page opens, so the player must read it from AppState.
        AppState.setPlaybackSpeed(2.0F);
        OnlinePlayActivity page = OnlinePlayTest.openOnlinePlay();
        page.binding.urlEditText.setText(OnlinePlayTest.URL);
        page.binding.playTv.performClick();
        // Tapping play starts NetVideoPlayActivity. Keeping its controller lets the test drive
        // pause later.
        ActivityController<NetVideoPlayActivity> controller =
                Robolectric.buildActivity(NetVideoPlayActivity.class, OnlinePlayTest.nextIntent()).setup();
        JzvdStd player = controller.get().binding.videoPlayer;
        assertEquals(OnlinePlayTest.URL, player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);

        // The class is swapped before startVideo so the player creates FakeMedia. onPrepared is
        // called by hand, and by the time it returns the stored 2.0 must have reached setSpeed.
        player.mediaInterfaceClass = FakeMedia.class;
        player.startVideo();
        player.onPrepared();
        assertEquals(2.0F, FakeMedia.speed, 0F);

        // Pausing the activity releases the media and resets the player to STATE_NORMAL. Back then
        // finishes the screen.
        controller.pause();
        assertTrue(FakeMedia.released);
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
