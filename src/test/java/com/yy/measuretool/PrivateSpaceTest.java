/*
 * Drives the private-space album screen end to end, checking toasts, the greenDAO tables, the
 * album folders on disk and the list rows against each other. The static helpers do five jobs:
 * open the screen from the intent that ARouter navigation started, fetch list rows after draining
 * the main looper, fill in the latest naming dialog, write solid-colour PNGs into the cache
 * folder, and poll until Glide puts an image in a view. One test walks album creation, rename,
 * opening and deletion with its confirm dialog. The other answers the storage permission request,
 * imports a mix of files and then renames the album. Native graphics mode lets real bitmaps be
 * encoded, decoded and read back pixel by pixel.
 */
package com.yy.measuretool;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.feature.db.DatabaseHelper;
import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.PhotoListActivity;
import com.yy.measuretool.activity.PrivateSpaceActivity;
import com.yy.measuretool.dbentity.PhotoListItemEntity;
import com.yy.measuretool.dbentity.PrivateSpaceEntity;
import com.yy.measuretool.dialog.BottomDialog;
import com.yy.measuretool.greendaodb.DaoSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivateSpaceTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Pops the next activity the application started and fails unless its component is the
     * expected class. The intent is returned so it can be passed to buildActivity. If nothing was
     * started, the intent is null and the call throws.
     */
    static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * ARouter navigation starts the activity through the application, so the test takes that
     * intent and builds the real activity from it. setup() runs the activity through create, start
     * and resume.
     */
    static PrivateSpaceActivity openSpace() {
        ARouter.getInstance().build("/app/PRIVATE_SPACE").navigation();
        return Robolectric.buildActivity(PrivateSpaceActivity.class, next(PrivateSpaceActivity.class)).setup().get();
    }

    /**
     * Idling the main looper first lets pending adapter changes be applied and laid out. Without
     * it, the holder for a freshly changed position can be null and reading itemView throws.
     */
    static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Assumes the most recent dialog is the BottomDialog naming prompt, and the cast fails
     * otherwise. The same prompt serves both create and rename.
     */
    static void nameAlbum(String name) {
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        dialog.etPhotoName.setText(name);
        dialog.tvCreate.performClick();
    }

    /**
     * Writes a 40x40 PNG filled with one colour, replacing any earlier file of that name. The
     * colour lets a later check tell which file a view shows; for example, the red one is read
     * back at pixel (5,5).
     */
    static File picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for Glide to put a picture into view, and checks that it did. */
    static void waitForImage(ImageView view) throws InterruptedException {
        // Makes up to 100 rounds of 20 ms, about two seconds in all. The sleep lets Glide's
        // background work finish, and the idle runs its main-thread callback.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void albumsAreCreatedRenamedDeletedAndOpened() throws Exception {
        PrivateSpaceActivity space = openSpace();
        DaoSession db = DatabaseHelper.getInstance().getDaoSession();
        // Adding media before any album exists only raises a toast.
        space.findViewById(R.id.ps_add_iv).performClick();
        assertEquals("请先创建相册", ShadowToast.getTextOfLatestToast());
        // While there are no albums, position 0 is the create-album row. Confirming it with an
        // empty name is refused with a toast.
        item(space.psRlv, 0).performClick();
        nameAlbum("");
        assertEquals("相册名不能为空", ShadowToast.getTextOfLatestToast());
        item(space.psRlv, 0).performClick();
        nameAlbum("旅行");
        // Once the first album exists, it takes position 0 and the create row moves to position 1.
        // A second album with the same name is refused there.
        item(space.psRlv, 1).performClick();
        nameAlbum("旅行");
        assertEquals("文件夹已存在", ShadowToast.getTextOfLatestToast());
        // Albums are listed before the trailing create row, and each album gets a folder of its
        // name under privateSpaceDir.
        assertEquals("旅行", space.adapter.getData().get(0).getSpaceName());
        assertEquals("创建新相册", space.adapter.getData().get(1).getSpaceName());
        assertTrue(new File(space.privateSpaceDir, "旅行").isDirectory());
        // The new album has no cover yet, so it shows the placeholder.
        waitForImage(item(space.psRlv, 0).findViewById(R.id.ps_item_img));

        // Renaming goes through the row's menu dialog and then the same naming prompt. Both the
        // database row and the folder take the new name.
        item(space.psRlv, 0).findViewById(R.id.ps_item_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_rename).performClick();
        nameAlbum("家庭");
        // get(0) relies on this being the only album row.
        PrivateSpaceEntity album = db.getPrivateSpaceEntityDao().loadAll().get(0);
        assertEquals("家庭", album.getSpaceName());
        assertFalse(new File(space.privateSpaceDir, "旅行").exists());
        assertTrue(new File(space.privateSpaceDir, "家庭").isDirectory());

        // Tapping an album opens PhotoListActivity. It carries the album folder's absolute path
        // and the album entity as a parcelable extra.
        item(space.psRlv, 0).performClick();
        Intent photos = next(PhotoListActivity.class);
        assertEquals(new File(space.privateSpaceDir, "家庭").getAbsolutePath(), photos.getStringExtra("currentDirPathKey"));
        assertEquals(album.getPrimaryId(), ((PrivateSpaceEntity) photos.getParcelableExtra("PRIVATE_SPACE_ID")).getPrimaryId());

        // A photo row is inserted for the album so that deleting the album can be shown to remove
        // it too.
        db.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, album.getPrimaryId(), "a.png", false));
        item(space.psRlv, 0).findViewById(R.id.ps_item_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The first pass cancels, so the confirm dialog closes and the menu stays open. The second
        // pass confirms, and both close. The cancel pass must come first because it needs the menu
        // still showing.
        for (int button : new int[]{R.id.dia_delete_cancel, R.id.dia_deleteaffirm}) {
            menu.findViewById(R.id.bottom_delete).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(button).performClick();
            assertFalse(confirm.isShowing());
            assertEquals(button == R.id.dia_delete_cancel, menu.isShowing());
        }
        // After deletion the toast shows, both tables are empty and the folder is gone. Position 0
        // is the create row again, and its menu icon is hidden.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getPrivateSpaceEntityDao().count());
        assertEquals(0, db.getPhotoListItemEntityDao().count());
        assertFalse(new File(space.privateSpaceDir, "家庭").exists());
        assertEquals(View.GONE, item(space.psRlv, 0).findViewById(R.id.ps_item_menu).getVisibility());
    }

    /** Answers the screen's permission request as the system does once the user has chosen. */
    static void answerPermissions(Activity activity, boolean grant) {
        // Takes the request the activity started for result and reads the permission names it
        // asked for.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so only the deny branch
        // has to fill it.
        int[] results = new int[permissions.length];
        if (grant) {
            // Granting on the shadow application as well makes later permission checks agree with
            // the delivered result.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Runs the work posted by the result callback before the test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedPicturesAndVideosGoIntoTheFirstAlbumAndFollowItsRename() throws Exception {
        PrivateSpaceActivity space = openSpace();
        item(space.psRlv, 0).performClick();
        nameAlbum("旅行");
        View add = space.findViewById(R.id.ps_add_iv);
        add.performClick();
        // The first attempt is denied and only raises a toast. The second is granted and opens a
        // picker for any type, whose MIME list includes png and mp4.
        answerPermissions(space, false);
        assertEquals("请允许访问外部存储", ShadowToast.getTextOfLatestToast());
        add.performClick();
        answerPermissions(space, true);
        Intent picker = shadowOf(space).getNextStartedActivityForResult().intent;
        assertEquals("*/*", picker.getType());
        List<String> kinds = Arrays.asList(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertTrue(kinds.contains("image/png") && kinds.contains("video/mp4"));

        // Three items are picked: a picture and a video as file URIs, and a content URI whose
        // stream is registered with the shadow resolver and holds a red PNG.
        File video = new File(space.getCacheDir(), "c.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        Uri gallery = Uri.parse("content://media/external/images/media/42");
        shadowOf(space.getContentResolver()).registerInputStream(gallery, new FileInputStream(picture("b.png", Color.RED)));
        Intent result = new Intent();
        // newRawUri with an empty label makes the first clip item, and the other two are appended
        // after it.
        result.setClipData(ClipData.newRawUri("", Uri.fromFile(picture("a.png", Color.BLUE))));
        result.getClipData().addItem(new ClipData.Item(Uri.fromFile(video)));
        result.getClipData().addItem(new ClipData.Item(gallery));
        shadowOf(space).receiveResult(picker, Activity.RESULT_OK, result);

        PrivateSpaceEntity album = space.adapter.getData().get(0);
        DaoSession db = DatabaseHelper.getInstance().getDaoSession();
        List<PhotoListItemEntity> rows = db.getPhotoListItemEntityDao().loadAll();
        // Each pick becomes a photo row of the first album with its copy on disk. Only the .mp4
        // row is flagged as video.
        assertEquals(3, rows.size());
        for (PhotoListItemEntity row : rows) {
            assertEquals(album.getPrimaryId(), row.getPseId());
            assertTrue(new File(row.getResPath()).isFile());
            assertEquals(row.getResPath().endsWith("c.mp4"), row.isVideo());
        }
        // The cover is the copy named after the content URI's last segment, 42, which is the last
        // item picked. Its red pixel proves the gallery picture is what the row shows.
        assertEquals(new File(space.privateSpaceDir, "旅行/42").getAbsolutePath(), album.getCoverUrl());
        ImageView cover = item(space.psRlv, 0).findViewById(R.id.ps_item_img);
        // This loop waits for a BitmapDrawable instead of using waitForImage, because waitForImage
        // would stop as soon as the placeholder appears.
        for (int i = 0; i < 100 && !(cover.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Color.RED, ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(5, 5));

        item(space.psRlv, 0).findViewById(R.id.ps_item_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_rename).performClick();
        nameAlbum("海边");
        File renamed = new File(space.privateSpaceDir, "海边");
        // After the rename, every copied file sits in the new folder, and the stored cover path is
        // rewritten to match.
        for (PhotoListItemEntity row : db.getPhotoListItemEntityDao().loadAll()) {
            assertEquals(renamed, new File(row.getResPath()).getParentFile());
            assertTrue(new File(row.getResPath()).isFile());
        }
        assertEquals(new File(renamed, "42").getAbsolutePath(), db.getPrivateSpaceEntityDao().load(album.getPrimaryId()).getCoverUrl());
    }
}
