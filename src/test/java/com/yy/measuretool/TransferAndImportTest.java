/*
 * Tests the local video folder's move and import actions, reusing LocalFileTest helpers to build a
 * folder tree, open the folder screen and click views. transfer() opens the move screen from an
 * item's menu with request code 2001. Inside that screen, tapping a folder opens a nested move
 * screen with code 1001, and results pass back outward until the folder screen toasts. Import
 * covers three routes: a scan of public storage shown as a checklist dialog, the system chooser
 * with code 5001, and the Wi-Fi screen, whose copied files are picked up after a
 * RefreshFolderEvent.
 */
package com.yy.measuretool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.LocalFileActivity;
import com.yy.measuretool.activity.TransferActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;

import app.common.base.event.RefreshFolderEvent;

import static com.yy.measuretool.LocalFileTest.click;
import static com.yy.measuretool.LocalFileTest.file;
import static com.yy.measuretool.LocalFileTest.item;
import static com.yy.measuretool.LocalFileTest.next;
import static com.yy.measuretool.LocalFileTest.open;
import static com.yy.measuretool.LocalFileTest.videoDir;
import static com.yy.measuretool.LocalFileTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransferAndImportTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Opens the transfer screen for the entry at position from the item menu. */
    static TransferActivity transfer(LocalFileActivity a, int position) {
        // The item's more icon is clicked first, and the transfer entry is then found in what that
        // click opened.
        click(click(item(a, position, R.id.mMoreIv)).findViewById(R.id.mTransferTv));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2001, started.requestCode);
        return Robolectric.buildActivity(TransferActivity.class, started.intent).setup().get();
    }

    @Test
    public void transferMovesIntoAnotherFolderAndRefusesItsOwn() throws Exception {
        // The tree holds a file a.mp4, a folder box containing old/x.mp4, and a folder dest
        // containing inner. Position 0 is a.mp4 and position 1 is box.
        File dir = videoDir("a.mp4", "box/old/x.mp4", "dest/inner");
        LocalFileActivity a = open(dir);
        TransferActivity t = transfer(a, 0);
        assertEquals("本地视频", t.binding.titleText.getText().toString());
        assertEquals(2, t.adapter.getItemCount());
        // Moving a.mp4 into the folder it already sits in fails with a toast, sets RESULT_CANCELED
        // and leaves the file in place.
        t.binding.transfer.performClick();
        assertEquals("迁移失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(t).getResultCode());
        assertTrue(new File(dir, "a.mp4").isFile());

        // A folder is not moved into itself either.
        t = transfer(a, 1);
        // Entry 0 of box's move screen is box itself. It opens a nested screen with code 1001
        // titled box, and confirming there fails.
        t.adapter.getOnItemClickListener().onItemClick(t.adapter, null, 0);
        ShadowActivity.IntentForResult nested = shadowOf(t).getNextStartedActivityForResult();
        assertEquals(1001, nested.requestCode);
        TransferActivity inner = Robolectric.buildActivity(TransferActivity.class, nested.intent).setup().get();
        assertEquals("box", inner.binding.titleText.getText().toString());
        inner.binding.transfer.performClick();
        assertEquals("迁移失败", ShadowToast.getTextOfLatestToast());
        // Nor into a folder inside it.
        inner.adapter.getOnItemClickListener().onItemClick(inner.adapter, null, 0);
        // The deeper screen for old is reached the same way. Its refusal leaves no box/old/box
        // behind.
        TransferActivity deeper = Robolectric.buildActivity(TransferActivity.class, shadowOf(inner).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("old", deeper.binding.titleText.getText().toString());
        deeper.binding.transfer.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(deeper).getResultCode());
        assertFalse(new File(dir, "box/old/box").exists());
        // A refused or abandoned nested move leaves the outer screen open and reports nothing.
        t.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertFalse(t.isFinishing());

        t = transfer(a, 1);
        // Entry 1 is dest. Confirming there moves box with all its contents to dest/box and
        // returns RESULT_OK.
        t.adapter.getOnItemClickListener().onItemClick(t.adapter, null, 1);
        Intent toDest = shadowOf(t).getNextStartedActivityForResult().intent;
        inner = Robolectric.buildActivity(TransferActivity.class, toDest).setup().get();
        inner.binding.transfer.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(inner).getResultCode());
        assertTrue(new File(dir, "dest/box/old/x.mp4").isFile());
        assertFalse(new File(dir, "box").exists());
        // Delivering that OK to the outer move screen makes it finish with RESULT_OK as well.
        shadowOf(t).receiveResult(toDest, Activity.RESULT_OK, null);
        assertTrue(t.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(t).getResultCode());
        // Robolectric tells the transfer screens' intents apart by filter only, so hand the result on.
        a.onActivityResult(2001, shadowOf(t).getResultCode(), null);
        assertEquals("迁移成功", ShadowToast.getTextOfLatestToast());
        // The folder still lists two entries, a.mp4 and dest, because box has left it.
        assertEquals(2, a.adapter.getItemCount());
    }

    @Test
    public void importCopiesPickedVideosOnly() throws Exception {
        File dir = videoDir();
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        LocalFileActivity a = open(dir);
        // Before any media exists in public storage, the scan option raises no toast.
        click(click(a.findViewById(R.id.mAddIv)).findViewById(R.id.mPicTv));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Three files are placed: a video under Movies/trip, a text file in Movies and a video
        // under DCIM/Camera. The dialog lists only the two videos, showing each path relative to
        // external storage, with the DCIM one at index 1.
        file(new File(movies, "trip/clip.mp4"));
        file(new File(movies, "note.txt"));
        file(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/VID_1.mp4"));
        AlertDialog videos = (AlertDialog) click(click(a.findViewById(R.id.mAddIv)).findViewById(R.id.mPicTv));
        assertEquals(2, videos.getListView().getCount());
        assertEquals("DCIM/Camera/VID_1.mp4", videos.getListView().getItemAtPosition(1));
        // Checking only entry 1 and confirming copies just VID_1.mp4 into the folder under its
        // bare name. clip.mp4 is not copied.
        shadowOf(videos).clickOnItem(1);
        videos.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("导入成功");
        assertTrue(new File(dir, "VID_1.mp4").isFile());
        assertFalse(new File(dir, "clip.mp4").exists());

        // The local option starts a chooser with code 5001. A text file is refused with a toast,
        // while a content URI whose registered stream holds two bytes is saved as b.mkv, named
        // from the URI's last segment.
        click(click(a.findViewById(R.id.mAddIv)).findViewById(R.id.mLocalTv));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(5001, picker.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(movies, "note.txt"))));
        waitForToast("导入失败，请选择视频文件后重试");
        Uri doc = Uri.parse("content://docs.test/document/b.mkv");
        shadowOf(a.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(new byte[]{1, 2}));
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(doc));
        waitForToast("导入成功");
        assertEquals(2, new File(dir, "b.mkv").length());

        // The Wi-Fi option opens HttpTransferActivity. Posting RefreshFolderEvent makes the list
        // pick up a file written straight into the folder, giving three entries: VID_1.mp4, b.mkv
        // and wifi.mp4.
        click(click(a.findViewById(R.id.mAddIv)).findViewById(R.id.mWifiTv));
        assertEquals("com.yy.measuretool.activity.HttpTransferActivity", next().getComponent().getClassName());
        file(new File(dir, "wifi.mp4"));
        EventBus.getDefault().post(new RefreshFolderEvent());
        assertEquals(3, a.adapter.getItemCount());
    }
}
