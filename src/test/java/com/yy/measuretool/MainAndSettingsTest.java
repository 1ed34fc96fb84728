/*
 * Tests the home screen and the settings pages under Robolectric. Each test clicks views and reads
 * the queued intent through StartAndLoginTest.next, given the screen class each click should open.
 * Values kept in AppState are set before a screen opens and read back after clicks, so screens and
 * tests share that store. Further tests cover the speed picker, the feedback form's category
 * toggles and input checks, and the image dialog with and without its close button.
 */
package com.yy.measuretool;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.ewbgx.videoplayer.R;
import com.yy.base.entity.InitDataVo;
import com.yy.measuretool.activity.FeedbackActivity;
import com.yy.measuretool.activity.InputPassActivity;
import com.yy.measuretool.activity.LocalFileActivity;
import com.yy.measuretool.activity.MTLoginActivity;
import com.yy.measuretool.activity.MainActivity;
import com.yy.measuretool.activity.SettingActivity;
import com.yy.measuretool.activity.TermsActivity;
import com.yy.measuretool.activity.VersionActivity;
import com.yy.measuretool.adapter.FeedbackAdapter;
import com.yy.measuretool.databinding.ActivityMainBinding;
import com.yy.videoplay_module.activity.OnlinePlayActivity;
import com.yy.videoplay_module.activity.SreachActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.common.storage.FileHelper;
import app.dialog.ImageDialog;

import static com.yy.measuretool.PrivateSpaceTest.waitForImage;
import static com.yy.measuretool.StartAndLoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainAndSettingsTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Clicks the view and builds the screen the click started; setup runs the screen through
     * create, start and resume.
     */
    static <T extends android.app.Activity> T open(View view, Class<T> page) {
        view.performClick();
        return Robolectric.buildActivity(page, next(page)).setup().get();
    }

    @Test
    public void mainCardsAndButtonsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding b = main.binding;
        // views and pages are parallel arrays, so the view at index i must open the page at index
        // i. Each card and its button open the same page, and the title opens settings.
        View[] views = {b.mTopCard, b.mTopIv, b.mBgCard, b.mPlayTv, b.mInportCard, b.mInportTv, b.mTitle};
        Class<?>[] pages = {InputPassActivity.class, InputPassActivity.class, OnlinePlayActivity.class,
                OnlinePlayActivity.class, LocalFileActivity.class, LocalFileActivity.class, SettingActivity.class};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            Intent intent = next(pages[i]);
            // Only the local files page is checked for an extra: filePath must be the app's video
            // folder.
            if (pages[i] == LocalFileActivity.class) {
                assertEquals(FileHelper.getRootPath(main) + "/localVideo/video", intent.getStringExtra("filePath"));
            }
        }
    }

    @Test
    public void settingsRowsOpenTheirPagesAndLogOut() throws Exception {
        // Logging in first lets the log-out row be checked, since the test ends expecting the flag
        // cleared.
        AppState.setLoggedIn(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        VersionActivity version = open(settings.findViewById(R.id.mVersionLy), VersionActivity.class);
        // The version page must show the installed package's versionName as PackageManager reports
        // it.
        assertEquals(settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName,
                version.binding.versionText.getText().toString());
        version.binding.userText.performClick();
        // The terms page learns which text to show from the int extra type: 0 from the user row, 1
        // from the privacy row; the default -1 makes a missing extra fail.
        assertEquals(0, next(TermsActivity.class).getIntExtra("type", -1));
        version.binding.privateText.performClick();
        assertEquals(1, next(TermsActivity.class).getIntExtra("type", -1));

        settings.findViewById(R.id.mSreachLy).performClick();
        next(SreachActivity.class);
        // Log out must open the login screen and clear the stored login flag.
        settings.findViewById(R.id.mLoginOutTv).performClick();
        next(MTLoginActivity.class);
        assertFalse(AppState.isLoggedIn());
    }

    @Test
    public void switchStoresSearchHistoryOff() {
        // With recording disabled beforehand, the switch starts checked, so checked means history
        // is off; each click flips the stored flag.
        AppState.setRecordDisabled(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(settings.binding.mSwitch.isChecked());
        settings.binding.mSwitch.performClick();
        assertFalse(AppState.isRecordDisabled());
        settings.binding.mSwitch.performClick();
        assertTrue(AppState.isRecordDisabled());
    }

    @Test
    public void speedRowsStoreTheirSpeed() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.mSpeedLy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The wheel view's first child holds one row per speed, and row i must store speeds[i];
        // the delta of 0 demands an exact match.
        ViewGroup rows = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.mWheelView)).getChildAt(0);
        float[] speeds = {0.5f, 0.75f, 1.0f, 2.0f, 4.0f};
        for (int i = speeds.length - 1; i >= 0; i--) {
            rows.getChildAt(i).performClick();
            assertEquals(speeds[i], AppState.getPlaybackSpeed(), 0f);
        }
    }

    @Test
    public void feedbackTogglesCategoriesAndChecksInput() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FeedbackActivity feedback = open(settings.findViewById(R.id.mFeedBackLy), FeedbackActivity.class);
        RecyclerView list = feedback.binding.mRv;
        FeedbackAdapter adapter = (FeedbackAdapter) list.getAdapter();
        // Item 1 is clicked twice: it must first become checked and show its mark, then turn back.
        // Item 0 stays checked throughout, so toggling one category leaves the others alone.
        for (boolean checked : new boolean[]{true, false}) {
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(checked, adapter.getItem(1).isChecked());
            // The holder is looked up again after idling, because the adapter may rebind item 1
            // after the change.
            View mark = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mCheckIv);
            assertEquals(checked, mark.getVisibility() == View.VISIBLE);
            assertTrue(adapter.getItem(0).isChecked());
        }
        feedback.binding.mCommitTv.performClick();
        // Submitting with no content is refused with a toast.
        assertEquals("请输入意见反馈", ShadowToast.getTextOfLatestToast());
        feedback.binding.mContentEt.setText("播放卡顿");
        feedback.binding.mPhoneEt.setText("1380013800");
        feedback.binding.mCommitTv.performClick();
        // A ten-digit phone number is refused and the screen stays open; the eleven-digit one
        // below is accepted, shows the success toast and finishes the screen.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.binding.mPhoneEt.setText("13800138000");
        feedback.binding.mCommitTv.performClick();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void imageDialogShowsTheImageAndClosesOnTap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A real 40 by 40 PNG is written to the cache folder, so the dialog loads an actual file.
        File file = new File(main.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        boolean[] tapped = {false};
        ImageDialog dialog = new ImageDialog(main, file.getPath(), false, () -> tapped[0] = true).build();
        dialog.show();
        ImageView image = dialog.view.findViewById(R.id.img_content);
        // Waits until the image has loaded before the dialog's views are checked.
        waitForImage(image);
        // With false as the third argument, the close icon stays GONE, and tapping the image runs
        // the callback and dismisses the dialog.
        assertEquals(View.GONE, dialog.view.findViewById(R.id.img_close).getVisibility());
        image.performClick();
        assertTrue(tapped[0]);
        assertFalse(dialog.dialog.isShowing());

        // An InitDataVo built from 1 is stored before the second dialog. With it and true as the
        // third argument, tapping the image must neither run the callback nor close the dialog.
        AppState.getInstance().setInitDataVo(new InitDataVo(1));
        ImageDialog closeable = new ImageDialog(main, file.getPath(), true, () -> tapped[0] = false).build();
        closeable.show();
        closeable.view.findViewById(R.id.img_content).performClick();
        // This callback sets tapped to false, so tapped staying true shows it did not run; only
        // the visible close icon dismisses this dialog.
        assertFalse(tapped[0]);
        assertTrue(closeable.dialog.isShowing());
        View close = closeable.view.findViewById(R.id.img_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(closeable.dialog.isShowing());
    }
}
