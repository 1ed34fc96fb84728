/*
 * Tests an album in the private space and the viewer for its items. Rows are written straight into
 * the greenDAO database, and real picture files come from PrivateSpaceTest.picture. The album
 * screen is opened from the intent that the space's first item queued. The tests then drive edit
 * mode, checkboxes, select-all and delete, and check the files, the row count and the album's
 * cover path. The viewer is opened through ARouter with a parcelable item and shows an image or a
 * jzvd player, depending on the entity's last flag.
 */
package com.yy.measuretool;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.feature.db.DatabaseHelper;
import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.LookVideoAndImageActivity;
import com.yy.measuretool.activity.PhotoListActivity;
import com.yy.measuretool.activity.PrivateSpaceActivity;
import com.yy.measuretool.dbentity.PhotoListItemEntity;
import com.yy.measuretool.dbentity.PrivateSpaceEntity;
import com.yy.measuretool.greendaodb.DaoSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static com.yy.measuretool.PrivateSpaceTest.item;
import static com.yy.measuretool.PrivateSpaceTest.next;
import static com.yy.measuretool.PrivateSpaceTest.picture;
import static com.yy.measuretool.PrivateSpaceTest.waitForImage;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoListTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Idling after the click lets posted updates land before the next check.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LookVideoAndImageActivity look(PhotoListItemEntity entity) {
        ARouter.getInstance().build("/app/LOOK_IV").withParcelable("photo_entity_item", entity).navigation();
        return Robolectric.buildActivity(LookVideoAndImageActivity.class, next(LookVideoAndImageActivity.class)).setup().get();
    }

    @Test
    public void albumShowsItsItemsAndDeletesTheChecked() throws Exception {
        DaoSession db = DatabaseHelper.getInstance().getDaoSession();
        // The primary id is null, so insert assigns one, which getPrimaryId then returns for the
        // item rows.
        PrivateSpaceEntity album = new PrivateSpaceEntity(null, "", "旅行", "");
        db.getPrivateSpaceEntityDao().insert(album);
        File[] files = new File[3];
        for (int i = 0; i < 3; i++) {
            files[i] = picture(i + ".png", Color.RED);
            // Each item row links to the album by that id and stores its picture's path; false
            // marks it as a picture, while true marks a video in the viewer test.
            db.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, album.getPrimaryId(), files[i].getPath(), false));
        }
        PrivateSpaceActivity space = PrivateSpaceTest.openSpace();
        item(space.psRlv, 0).performClick();
        PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class, next(PhotoListActivity.class)).setup().get();
        assertEquals("旅行", photos.plTitle.getText().toString());
        assertEquals(3, photos.adapter.getItemCount());
        // Clicking the card at position 1 must open the viewer with that row's entity, matched by
        // its path.
        item(photos.plRlv, 1).findViewById(R.id.card_view).performClick();
        assertEquals(files[1].getPath(), ((PhotoListItemEntity) next(LookVideoAndImageActivity.class)
                .getParcelableExtra("photo_entity_item")).getResPath());

        click(photos.findViewById(R.id.pl_edit));
        // In edit mode each item shows its checkbox.
        assertEquals(View.VISIBLE, item(photos.plRlv, 0).findViewById(R.id.pl_rv_check).getVisibility());
        item(photos.plRlv, 2).findViewById(R.id.pl_rv_check).performClick();
        // Deleting with item 2 checked removes its file and row. The cover must then be files[1]'s
        // path, the last item left.
        click(photos.findViewById(R.id.pl_delete));
        assertFalse(files[2].exists());
        assertEquals(2, db.getPhotoListItemEntityDao().count());
        assertEquals(files[1].getPath(), db.getPrivateSpaceEntityDao().load(album.getPrimaryId()).getCoverUrl());

        item(photos.plRlv, 0).findViewById(R.id.pl_rv_check).performClick();
        // Select-all label: one of two items checked shows select all, and select all switches it
        // to select none. Unchecking an item turns it back, and checking it again, with all items
        // checked, shows select none once more.
        assertEquals("全选", photos.plSelectAll.getText().toString());
        click(photos.plSelectAll);
        assertEquals("全不选", photos.plSelectAll.getText().toString());
        item(photos.plRlv, 1).findViewById(R.id.pl_rv_check).performClick();
        assertEquals("全选", photos.plSelectAll.getText().toString());
        item(photos.plRlv, 1).findViewById(R.id.pl_rv_check).performClick();
        assertEquals("全不选", photos.plSelectAll.getText().toString());
        // Deleting with everything checked removes both files and rows, resets the label to select
        // all and leaves the cover as an empty string.
        click(photos.findViewById(R.id.pl_delete));
        assertEquals("全选", photos.plSelectAll.getText().toString());
        assertFalse(files[0].exists() || files[1].exists());
        assertEquals(0, db.getPhotoListItemEntityDao().count());
        assertEquals("", db.getPrivateSpaceEntityDao().load(album.getPrimaryId()).getCoverUrl());
        click(photos.findViewById(R.id.pl_back));
        assertTrue(photos.isFinishing());
    }

    @Test
    public void viewerShowsPictureOrVideoAndCloses() throws Exception {
        String path = picture("a.png", Color.RED).getPath();
        LookVideoAndImageActivity picture = look(new PhotoListItemEntity(1L, 1L, path, false));
        // The picture loads asynchronously, so the test waits for it before closing the viewer.
        waitForImage(picture.lookImg);
        click(picture.findViewById(R.id.close_look));
        assertTrue(picture.isFinishing());

        // The same path flagged as a video must show the player with that path as its URL. A
        // non-null Glide target tag on the poster view shows that a Glide load was started into
        // it.
        LookVideoAndImageActivity video = look(new PhotoListItemEntity(2L, 1L, path, true));
        assertEquals(View.VISIBLE, video.lookVideo.getVisibility());
        assertEquals(path, video.lookVideo.jzDataSource.getCurrentUrl().toString());
        assertNotNull(video.lookVideo.posterImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        // Without the photo_entity_item extra, the viewer must finish itself during setup.
        ARouter.getInstance().build("/app/LOOK_IV").navigation();
        assertTrue(Robolectric.buildActivity(LookVideoAndImageActivity.class, next(LookVideoAndImageActivity.class)).setup().get().isFinishing());
    }
}
