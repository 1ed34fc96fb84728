/*
 * Shows one private-space album as a three-column grid. onCreate binds views, injects the folder
 * path and album from the intent, and loads every PhotoListItemEntity whose PseId is the album's
 * primary ID into PhotoListItemAdapter, which gets this activity as its CheckSelectStatusListener.
 * The edit button toggles edit mode: the adapter's checks show, the bar with select-all and delete
 * appears, and leaving it clears every check. onCheckAllSelect keeps the select-all label in step,
 * and onDeleteItem tidies rows and the cover once files are removed.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.feature.db.DatabaseHelper;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.measuretool.adapter.PhotoListItemAdapter;
import com.yy.measuretool.dbentity.PhotoListItemEntity;
import com.yy.measuretool.dbentity.PrivateSpaceEntity;
import com.yy.measuretool.greendaodb.DaoSession;
import com.yy.measuretool.greendaodb.PhotoListItemEntityDao;

import java.io.File;
import java.util.List;

/**
 * One album: a grid of its pictures and videos. In edit mode each item shows a check; the checked
 * items can be deleted, and their files, rows and the album's cover are kept in step.
 */
@Route(path = "/app/PHOTO_LIST")
public class PhotoListActivity extends BaseActivity implements PhotoListItemAdapter.CheckSelectStatusListener {
    /**
     * Used for the title only: the last segment of this path is shown.
     */
    @Autowired(name = "currentDirPathKey")
    public String currentDirPath;
    /**
     * Its primary ID selects the album's rows and its stored row; queryItems needs it set.
     */
    @Autowired(name = "PRIVATE_SPACE_ID")
    public PrivateSpaceEntity privateSpace;

    @BindView(R.id.pl_title)
    public TextView plTitle;
    @BindView(R.id.pl_edit)
    public TextView plEdit;
    @BindView(R.id.pl_rlv)
    public RecyclerView plRlv;
    @BindView(R.id.pl_edit_bar)
    public View plEditBar;
    @BindView(R.id.pl_select_all)
    public TextView plSelectAll;

    public PhotoListItemAdapter adapter;
    public boolean editMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle(false);
        setContentView(R.layout.activity_photo_list);
        // Binding must precede any use of the view fields, and inject must precede the reads of
        // currentDirPath and privateSpace just below.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        plTitle.setText(new File(currentDirPath).getName());
        adapter = new PhotoListItemAdapter();
        adapter.setCheckStatusListener(this);
        plRlv.setLayoutManager(new GridLayoutManager(this, 3));
        // 10 px both ways: 5 px around each cell, 10 px between neighbouring cells.
        plRlv.addItemDecoration(new SpacesItemDecoration(10, 10));
        plRlv.setAdapter(adapter);
        adapter.setData(queryItems());
    }

    //当前相册的全部图片记录
    public List<PhotoListItemEntity> queryItems() {
        // Every row whose PseId equals the album's primary ID, with no ordering set in the query.
        return DatabaseHelper.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder()
                .where(PhotoListItemEntityDao.Properties.PseId.eq(privateSpace.getPrimaryId()))
                .list();
    }

    @OnClick({R.id.pl_back, R.id.pl_edit, R.id.pl_select_all, R.id.pl_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pl_back:
                finish();
                break;
            case R.id.pl_edit:
                setEditMode(!editMode);
                break;
            case R.id.pl_select_all:
                // Flips the adapter's current state, so a second tap unchecks everything, and the
                // label is updated to match.
                boolean all = !adapter.allSelect;
                adapter.setAllCheck(all);
                onCheckAllSelect(all);
                break;
            case R.id.pl_delete:
                // Deleting the checked items is left to the adapter.
                adapter.deleteBtn();
                break;
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode unchecks everything first, so no selection carries over to the next
        // edit.
        if (!editMode) {
            adapter.setAllCheck(false);
            onCheckAllSelect(false);
        }
        adapter.showAllCheck(editMode);
        plEditBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The button reads done while editing and edit otherwise.
        plEdit.setText(editMode ? R.string.private_done : R.string.private_edit);
    }

    @Override
    public void onCheckAllSelect(boolean isAll) {
        // Keeps the adapter's flag and the label in step whichever side reports the change.
        adapter.allSelect = isAll;
        plSelectAll.setText(isAll ? R.string.private_unselect_all : R.string.private_select_all);
    }

    /**
     * The adapter has deleted the checked files: their rows go too, and the cover becomes the
     * newest picture left ("" when none is left). None of those left is checked.
     */
    @Override
    public void onDeleteItem() {
        DaoSession session = DatabaseHelper.getInstance().getDaoSession();
        String coverUrl = "";
        // Each row whose file still exists overwrites coverUrl, so the cover ends up as the last
        // surviving row in query order; rows whose file is gone are deleted. E.g. rows A, B, C
        // with B's file removed: B's row is deleted and C becomes the cover.
        for (PhotoListItemEntity item : queryItems()) {
            if (new File(item.getResPath()).exists()) {
                coverUrl = item.getResPath();
            } else {
                session.getPhotoListItemEntityDao().delete(item);
            }
        }
        // Loaded by primary ID from the DAO; only the cover is changed before update.
        PrivateSpaceEntity space = session.getPrivateSpaceEntityDao().load(privateSpace.getPrimaryId());
        space.setCoverUrl(coverUrl);
        session.getPrivateSpaceEntityDao().update(space);
        // Resets the select-all label, since nothing left is checked.
        onCheckAllSelect(false);
    }
}
