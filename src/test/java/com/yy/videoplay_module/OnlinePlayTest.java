/*
 * Tests the online address page. An empty address is refused for both play and save, a named
 * address is added to AppState's saved list, and the history screen plays or deletes saved
 * entries. The static helpers are shared with the other player tests: nextIntent pops the next
 * started intent, next asserts its class and sets up that activity, and openOnlinePlay reaches the
 * page through its ARouter path.
 */
package com.yy.videoplay_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.yy.base.entity.SaveNetModel;
import com.yy.videoplay_module.activity.NetVideoPlayActivity;
import com.yy.videoplay_module.activity.OnlinePlayActivity;
import com.yy.videoplay_module.activity.VideoUrlsHistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlinePlayTest {
    /**
     * NetVideoPlayTest also uses this address.
     */
    static final String URL = "http://127.0.0.1/a.mp4";

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    static Intent nextIntent() {
        // Returns null when nothing was started, which emptyAddressIsRefused relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T next(Class<T> page) {
        Intent intent = nextIntent();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    static OnlinePlayActivity openOnlinePlay() {
        ARouter.getInstance().build("/videoplay/online_play_activity").navigation();
        return next(OnlinePlayActivity.class);
    }

    @Test
    public void emptyAddressIsRefused() {
        OnlinePlayActivity page = openOnlinePlay();
        page.binding.playTv.performClick();
        assertEquals("请输入视频网址", ShadowToast.getTextOfLatestToast());
        // The reset makes the next assertion see the save button's toast, not the one left by
        // play.
        ShadowToast.reset();
        page.binding.saveTv.performClick();
        assertEquals("请输入视频网址", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextIntent());
    }

    @Test
    public void savedAddressIsListedPlayedAndDeleted() {
        // One model is saved first, so the new one lands at index 1 and the history list has two
        // rows.
        AppState.saveNetModel(new SaveNetModel("http://127.0.0.1/old.mp4", "旧的"));
        OnlinePlayActivity page = openOnlinePlay();
        page.binding.urlEditText.setText(URL);
        page.binding.saveTv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty name raises a toast, keeps the dialog open and saves nothing.
        dialog.findViewById(R.id.mSaveConfirmTv).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(1, AppState.getNetModels().size());
        ((EditText) dialog.findViewById(R.id.mSaveNameEt)).setText(" 电影 ");
        dialog.findViewById(R.id.mSaveConfirmTv).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("电影", AppState.getNetModels().get(1).getTitle());
        assertEquals(URL, AppState.getNetModels().get(1).getUrl());

        page.binding.titleBar.endTv.performClick();
        RecyclerView list = next(VideoUrlsHistoryActivity.class).binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping row 1's content area opens the player with that row's URL.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mContentLy).performClick();
        assertEquals(URL, next(NetVideoPlayActivity.class).url);

        // Deleting row 0 removes the older entry from both the list and AppState, which leaves URL
        // at index 0.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mDeletedLy).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, AppState.getNetModels().size());
        assertEquals(URL, AppState.getNetModels().get(0).getUrl());
    }
}
