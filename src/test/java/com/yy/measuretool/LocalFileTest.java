/*
 * Drives the local video folder screen under Robolectric, with real files under the app's root
 * path. Static helpers build the folder tree and open the screen from the intent that ARouter
 * navigation queued. Other helpers lay out the grid so item views exist, click views and return
 * the newest dialog, type into input dialogs and poll for toasts. The tests cover listing and
 * opening entries, making folders with name checks, and the item menu's rename and delete.
 */
package com.yy.measuretool;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.LocalFileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import app.common.storage.FileHelper;
import app.dialog.DeleteDialog;
import app.dialog.InputDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalFileTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** The app's video folder with the given entries: a name ending in "/" is a folder. */
    static File videoDir(String... names) throws IOException {
        // With no names nothing is created, so the returned folder may not exist yet.
        File dir = new File(FileHelper.getRootPath(RuntimeEnvironment.getApplication()) + "/localVideo/video");
        for (String name : names) {
            file(new File(dir, name));
        }
        return dir;
    }

    static File file(File f) throws IOException {
        // A name with a dot becomes an empty file, with parent folders made first; any other name
        // becomes a folder. So clips/in.mp4 makes folder clips holding an empty in.mp4.
        if (f.getName().contains(".")) {
            f.getParentFile().mkdirs();
            new FileOutputStream(f).close();
        } else {
            f.mkdirs();
        }
        return f;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static LocalFileActivity open(File dir) {
        ARouter.getInstance().build("/app/local_file_activity").withString("filePath", dir.getPath()).navigation();
        LocalFileActivity activity = Robolectric.buildActivity(LocalFileActivity.class, next()).setup().get();
        // Idling lets work posted during setup finish, so the list is filled when the test reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View item(LocalFileActivity a, int position, int id) {
        RecyclerView list = a.binding.fileList;
        // Measuring and laying out at 1080 by 1920 makes the list bind view holders; a position
        // that does not fit in that area has no holder, and the next line throws
        // NullPointerException.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View view = list.findViewHolderForAdapterPosition(position).itemView;
        // Id 0 returns the whole item view, used to click an entry; any other id looks up a child
        // of it.
        return id == 0 ? view : view.findViewById(id);
    }

    static Dialog click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the newest dialog Robolectric has seen, which is an older one if the click
        // opened none.
        return ShadowDialog.getLatestDialog();
    }

    static void waitForToast(String text) throws InterruptedException {
        // Polls up to 300 times at 10 ms, about three seconds, for background work that ends in a
        // toast, idling the main looper each round so posted toasts appear.
        for (int i = 0; i < 300 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static void type(Dialog dialog, String text) {
        EditText field = ((InputDialog) dialog).binding.inputField;
        for (char c : text.toCharArray()) {
            // Characters go in one at a time at the cursor, so any filter on the field sees each
            // one; the holiday123 case relies on this.
            field.getText().insert(field.getSelectionStart(), String.valueOf(c));
        }
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void browseShowsEntriesAndOpensFoldersAndVideos() throws Exception {
        File dir = videoDir("clips", "a.mp4", "note.txt");
        Calendar day = Calendar.getInstance();
        // The modified time is set to noon on a fixed day, so the time label must show that day in
        // yyyy-MM-dd form.
        day.set(2024, Calendar.MAY, 1, 12, 0);
        new File(dir, "a.mp4").setLastModified(day.getTimeInMillis());
        LocalFileActivity a = open(dir);
        // The grid has two columns, and entries are expected in name order: a.mp4 at 0, clips at
        // 1, note.txt at 2.
        assertEquals(2, ((GridLayoutManager) a.binding.fileList.getLayoutManager()).getSpanCount());
        assertEquals(3, a.adapter.getItemCount());
        assertEquals("a.mp4", text(item(a, 0, R.id.title)));
        assertEquals("2024-05-01", text(item(a, 0, R.id.time)));

        item(a, 1, 0).performClick();
        Intent sub = next();
        assertEquals(LocalFileActivity.class.getName(), sub.getComponent().getClassName());
        // Opening a folder starts another instance of the same screen, with the child path as
        // filePath.
        assertEquals(dir.getPath() + "/clips", sub.getStringExtra("filePath"));
        item(a, 0, 0).performClick();
        Intent play = next();
        // A video opens the player screen with its absolute path as url; note.txt opens nothing
        // and gives the unsupported-type toast.
        assertEquals("com.yy.videoplay_module.activity.NetVideoPlayActivity", play.getComponent().getClassName());
        assertEquals(new File(dir, "a.mp4").getAbsolutePath(), play.getStringExtra("url"));
        item(a, 2, 0).performClick();
        assertEquals("不支持的文件类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newFolderIsMadeOnceAndNamesAreChecked() throws Exception {
        File dir = videoDir();
        LocalFileActivity a = open(dir);
        Dialog input = click(a.findViewById(R.id.add_folder));
        click(input.findViewById(R.id.confirm));
        // An empty name is refused with a toast and the dialog stays open.
        assertEquals("输入不能为空哦~~", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        type(input, "holiday123");
        // Of the ten characters typed, the field keeps only holiday1.
        assertEquals("holiday1", ((InputDialog) input).binding.inputField.getText().toString());
        click(input.findViewById(R.id.confirm));
        assertTrue(new File(dir, "holiday1").isDirectory());
        assertEquals("holiday1", text(item(a, 0, R.id.title)));

        input = click(a.findViewById(R.id.add_folder));
        type(input, "holiday1");
        click(input.findViewById(R.id.confirm));
        // The same name a second time is refused with the folder-exists toast, and the list still
        // has one entry.
        assertEquals("文件夹已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.adapter.getItemCount());
    }

    @Test
    public void itemMenuRenamesAndDeletes() throws Exception {
        // The initial order is c.mp4, clips, trip.mp4, so position 2 starts as trip.mp4.
        File dir = videoDir("clips/in.mp4", "c.mp4", "trip.mp4");
        LocalFileActivity a = open(dir);
        // The rename dialog takes a base name and the extension is kept, so trip.mp4 becomes
        // beach.mp4.
        type(click(click(item(a, 2, R.id.mMoreIv)).findViewById(R.id.mReNameTv)), "beach");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals("改名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, "beach.mp4").isFile());
        // The list is now beach.mp4, c.mp4, clips, so position 2 is the folder clips; renaming it
        // to films carries in.mp4 along.
        type(click(click(item(a, 2, R.id.mMoreIv)).findViewById(R.id.mReNameTv)), "films");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(new File(dir, "films/in.mp4").isFile());
        // A folder cannot take the name of an existing file.
        type(click(click(item(a, 2, R.id.mMoreIv)).findViewById(R.id.mReNameTv)), "c.mp4");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // films is still at position 2, and renaming it to the existing file name c.mp4 gives the
        // failure toast.
        assertEquals("改名失败", ShadowToast.getTextOfLatestToast());

        Dialog menu = click(item(a, 2, R.id.mMoreIv));
        click(menu.findViewById(R.id.mCancleTv));
        assertFalse(menu.isShowing());
        // The delete question is opened three times and closed by cancel, the close icon and
        // confirm in turn. Each must close the dialog, and only confirm deletes films.
        for (int id : new int[]{R.id.cancel, R.id.close, R.id.confirm}) {
            DeleteDialog ask = (DeleteDialog) click(click(item(a, 2, R.id.mMoreIv)).findViewById(R.id.mDelTv));
            assertEquals("确定要删除\"films\"文件夹吗", ask.binding.messageText.getText().toString());
            click(ask.findViewById(id));
            assertFalse(ask.isShowing());
        }
        // The delete finishes in the background, so the test waits for its success toast before
        // checking the folder and list.
        waitForToast("删除成功");
        assertFalse(new File(dir, "films").exists());
        assertEquals(2, a.adapter.getItemCount());
    }
}
