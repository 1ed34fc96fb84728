/*
 * Album screen for private pictures. Each album is a row read through a greenDAO DAO and has a
 * folder of the same name under .private_space in the app's files directory. The albums show in a
 * two-column grid, and loadSpaces adds a trailing '创建新相册' placeholder entry. Tapping the
 * placeholder creates an album, tapping a real album routes to the photo list with its folder
 * path, and a child tap opens a bottom menu to rename or delete. The add button asks for storage
 * permission and opens the Matisse picker, and onActivityResult copies the picks into the first
 * album.
 */
package com.yy.measuretool.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.util.FileUtil;
import app.common.base.util.MediaFileUtils;
import app.common.storage.FileHelper;
import com.app.feature.db.DatabaseHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ewbgx.videoplayer.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.BaseApplication;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.measuretool.adapter.PrivateSpaceAdapter;
import com.yy.measuretool.dbentity.PhotoListItemEntity;
import com.yy.measuretool.dbentity.PrivateSpaceEntity;
import com.yy.measuretool.dialog.BottomDialog;
import com.yy.measuretool.greendaodb.PhotoListItemEntityDao;
import com.yy.measuretool.greendaodb.PrivateSpaceEntityDao;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

@Route(path = "/app/PRIVATE_SPACE")
public class PrivateSpaceActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife.bind in onCreate, and null before that call.
     */
    @BindView(R.id.ps_rlv)
    public RecyclerView psRlv;
    public PrivateSpaceAdapter adapter;
    /**
     * Assigned only in loadSpaces. The add, rename and delete paths therefore rely on onCreate
     * having called loadSpaces before any click.
     */
    public PrivateSpaceEntityDao entityDao;
    /**
     * Database rows plus the placeholder that loadSpaces appends, so its size is the album count
     * plus one.
     */
    public List<PrivateSpaceEntity> spaceList;
    //私有文件空间实例
    public File privateSpaceDir;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applyWindowStyle(false);
        setContentView(R.layout.activity_private_space);
        ButterKnife.bind(this);
        // Order matters. The folder must exist before any click builds paths from privateSpaceDir,
        // and setupViews needs psRlv from bind. It also creates the adapter that loadSpaces fills.
        createPrivateSpaceDir();
        setupViews();
        loadSpaces();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every return to the screen, so album rows changed while it was hidden show
        // up.
        loadSpaces();
    }

    @OnClick({R.id.ps_back, R.id.ps_add_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ps_back:
                finish();
                break;
            case R.id.ps_add_iv:
                // After loadSpaces the list holds the placeholder, so a size of 1 or less means no
                // real album exists. With two albums the size is 3 and the permission request goes
                // ahead.
                if (spaceList == null || spaceList.size() <= 1) {
                    showMessage(getString(R.string.qingxinachuangjianxiangce));
                } else {
                    //存在则开启添加图片的界面
                    requestStoragePermission();
                }
                break;
        }
    }

    //请求存储权限('读'和'写')
    public final void requestStoragePermission() {
        // RxPermissions' request emits one Boolean that is true only when both permissions are
        // granted.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            openImagePicker();
        } else {
            showMessage(getString(R.string.qingyunxufangwenwaibuchucun));
        }
    }

    //开启选择图片界面
    public final void openImagePicker() {
        // Picks come back through onActivityResult, which reads them with Matisse.obtainPathResult
        // under request code 1. The captureStrategy authority is the package name plus
        // '.file_provider', and both listeners here do nothing.
        Matisse.from(this)
                .choose(MimeType.f(), false)
                .c(true)
                .a(false)
                .captureStrategy(new CaptureStrategy(true, BaseApplication.getInstance().getPackageName() + ".file_provider"))
                .g(9)
                .i(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener((uriList, pathList) -> {
                })
                .l(true)
                .h(true)
                .f(10)
                .setOnCheckedListener(isChecked -> {
                })
                .d(1);
    }

    //在应用私有目录下创建一个用于存放私有图片的文件夹
    public final void createPrivateSpaceDir() {
        // getFilesDir is internal app storage that Android creates, so a single-level mkdir is
        // enough. An existing folder is kept with its content.
        privateSpaceDir = new File(getFilesDir(), ".private_space");
        if (!privateSpaceDir.exists()) {
            privateSpaceDir.mkdir();
        }
    }

    //弹出一个输入框界面，添加一个新的私有空间
    public final void showAddDialog() {
        BottomDialog dialog = new BottomDialog(this);
        // The button index passed in is ignored, and the listener reads the typed name from the
        // dialog's etPhotoName field.
        dialog.setListener(which -> {
            String spaceName = dialog.etPhotoName.getText().toString();
            // An empty name is refused with a message and nothing is stored.
            if (TextUtils.isEmpty(spaceName)) {
                showMessage(getString(R.string.xiangcemingbunengweikong));
                return;
            }
            //查询数据库表，判断此私有空间名称是否已存在
            PrivateSpaceEntity spaceEntity = entityDao.queryBuilder()
                    .where(PrivateSpaceEntityDao.Properties.SpaceName.eq(spaceName))
                    .unique();
            if (spaceEntity != null) {
                showMessage(getString(R.string.wenjianjiayicunzai));
                return;
            }
            //表中不存在，执行以下代码
            PrivateSpaceEntity space = new PrivateSpaceEntity(null, "", spaceName, "");
            // The row is stored before the entry is put at index 0 of the adapter. The new album
            // shows first and the placeholder stays last.
            entityDao.insert(space);
            adapter.addData(0, space);
            //并新增一个对应的目录
            File newSpaceDir = new File(privateSpaceDir, spaceName);
            // The folder path privateSpaceDir/name is the one rebuilt on item click, rename and
            // delete.
            newSpaceDir.mkdir();
        });
        dialog.show();
    }

    //设置RecyclerView
    public void setupViews() {
        // Starts with no data, and loadSpaces supplies the list.
        adapter = new PrivateSpaceAdapter(null);
        //RecyclerView设置为表格类型的布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        psRlv.setLayoutManager(gridLayoutManager);
        psRlv.setAdapter(adapter);

        psRlv.addItemDecoration(new SpacesItemDecoration(20, 20));
        // A child-view tap opens the rename/delete menu for that position.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showItemMenu(adapter, position);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The placeholder is told apart from real albums only by comparing its name with
                // the string resource.
                PrivateSpaceEntity space = (PrivateSpaceEntity) adapter.getData().get(position);
                //点击'创建新相册'，弹出输入框界面
                if (getString(R.string.chuangjianxinxiangce).equals(space.getSpaceName())) {
                    //弹出名称输入框
                    showAddDialog();
                } else {
                    // Passes the album's folder, for example files/.private_space/Trip, and the
                    // entity itself as a parcelable under PRIVATE_SPACE_ID.
                    ARouter.getInstance().build("/app/PHOTO_LIST")
                            .withString("currentDirPathKey",
                                    privateSpaceDir.getAbsolutePath() + File.separator
                                            + space.getSpaceName())
                            .withParcelable("PRIVATE_SPACE_ID", space)
                            .navigation();
                }
            }
        });
    }

    public final void showItemMenu(BaseQuickAdapter adapter, int position) {
        // The menu window is pinned to the bottom, full width and content height, with the
        // filterBottomDialogStyle animation.
        Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        //加载dialog的布局
        dialog.setContentView(View.inflate(this, R.layout.dialog_bottom_choose_item, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);     //设置窗口出现的位置是在底部
        window.setWindowAnimations(R.style.filterBottomDialogStyle);  //设置窗口的打开和关闭的动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        //设置每一项的点击事件
        dialog.findViewById(R.id.bottom_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出名称输入框
                showRenameDialog();
                // The menu closes as soon as the rename dialog opens, so only the rename dialog
                // stays on screen.
                dialog.dismiss();
            }

            //修改空间名称
            public final void showRenameDialog() {
                // Reuses the add-album input dialog with a different title.
                BottomDialog editDialog = new BottomDialog(PrivateSpaceActivity.this);
                editDialog.titleTv.setText(R.string.chouxinmingming);
                editDialog.setListener(new BottomDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(int which) {
                        String name = editDialog.etPhotoName.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            showMessage(getString(R.string.xiangcemingbunengweikong));
                            return;
                        }
                        //查询数据库表中，是否已存在该名字
                        PrivateSpaceEntity isNameExistSpace = entityDao.queryBuilder()
                                .where(PrivateSpaceEntityDao.Properties.SpaceName.eq(name))
                                .unique();
                        if (isNameExistSpace != null) {
                            showMessage(getString(R.string.wenjianjiayicunzai));
                            return;
                        }
                        //此处根据position获取用户重命名的item原来的實例
                        PrivateSpaceEntity nameChangedSpace = (PrivateSpaceEntity) adapter.getData().get(position);
                        String albumImgNewPath = privateSpaceDir.getAbsolutePath()
                                + File.separator + name;
                        String albumImgOldPath = privateSpaceDir.getAbsolutePath()
                                + File.separator + nameChangedSpace.getSpaceName();
                        // The folder is renamed on disk before any row is touched, then
                        // FileUtil.deleteFile is called on the old path.
                        FileUtil.renameFile(albumImgOldPath, albumImgNewPath);
                        FileUtil.deleteFile(albumImgOldPath);
                        // The album's pictures and its cover now lie in the renamed folder.
                        String oldPrefix = albumImgOldPath + File.separator;
                        String newPrefix = albumImgNewPath + File.separator;
                        PhotoListItemEntityDao photoDao = DatabaseHelper.getInstance().getDaoSession().getPhotoListItemEntityDao();
                        // Only photo rows whose PseId equals this album's primary id are rewritten
                        // and saved one by one.
                        for (PhotoListItemEntity photo : photoDao.queryBuilder()
                                .where(PhotoListItemEntityDao.Properties.PseId.eq(nameChangedSpace.getPrimaryId())).list()) {
                            photo.setResPath(photo.getResPath().replace(oldPrefix, newPrefix));
                            photoDao.update(photo);
                        }
                        // The cover path is rewritten the same way, and one update then saves both
                        // cover and name.
                        nameChangedSpace.setCoverUrl(nameChangedSpace.getCoverUrl().replace(oldPrefix, newPrefix));
                        nameChangedSpace.setSpaceName(name);
                        entityDao.update(nameChangedSpace);
                        adapter.notifyDataSetChanged();
                    }
                });
                editDialog.show();
            }
        });
        // The menu dialog is handed over so the confirm button can close it together with the
        // confirm dialog.
        dialog.findViewById(R.id.bottom_delete).setOnClickListener(new DeleteConfirmListener(this, adapter, position, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除item操作(记录)
     */
    public final void deleteItem(BaseQuickAdapter adapter, int position) {
        // Reached from ConfirmDeleteListener with the adapter and position captured when the menu
        // opened.
        PrivateSpaceEntity spaceEntity = (PrivateSpaceEntity) adapter.getData().get(position);
        //从数据库删除该空间中全部图片信息
        DatabaseHelper.getInstance()
                .getDaoSession()
                .getPhotoListItemEntityDao()
                .queryBuilder()
                .where(PhotoListItemEntityDao.Properties.PseId.eq(spaceEntity.getPrimaryId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        //删除文件夹(从私有空间数据库)
        entityDao.delete(spaceEntity);
        // Removed from the adapter by position, then the whole grid is redrawn.
        adapter.remove(position);
        adapter.notifyDataSetChanged();//刷新UI
        // 删除私有图片目录
        File spaceDir = new File(privateSpaceDir, spaceEntity.getSpaceName());
        FileUtil.deleteFile(spaceDir.getAbsolutePath());
        showMessage(getString(R.string.shanchuchenggong));
    }

    //加载数据
    public void loadSpaces() {
        // The DAO is fetched again on each load from the shared DatabaseHelper session.
        entityDao = DatabaseHelper.getInstance().getDaoSession().getPrivateSpaceEntityDao();
        // No ordering clause, so rows come in the database's default order. Index 0 is what
        // onActivityResult treats as the first album.
        spaceList = entityDao.queryBuilder()
                .list();
        //在界面最后添加一个'创建新相册'的items
        spaceList.add(new PrivateSpaceEntity(null, "",
                getString(R.string.chuangjianxinxiangce), ""));
        adapter.setNewData(spaceList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles request code 1 with an OK result, and any other result is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> imgPathList = Matisse.obtainPathResult(data);
            // A null or empty pick list changes nothing.
            if (imgPathList != null && imgPathList.size() > 0) {
                // The pictures go into the first album: a copy in its folder and a row each; the
                // last one becomes its cover.
                PrivateSpaceEntity space = spaceList.get(0);
                File spaceDir = new File(privateSpaceDir, space.getSpaceName());
                for (String imgPath : imgPathList) {
                    // The stored path is the album folder plus the source file's name, for example
                    // Trip/a.jpg. FileHelper.copy is given only the folder.
                    File copy = new File(spaceDir, new File(imgPath).getName());
                    if (FileHelper.copy(imgPath, spaceDir.getAbsolutePath())) {
                        DatabaseHelper.getInstance().getDaoSession().getPhotoListItemEntityDao()
                                .insert(new PhotoListItemEntity(null, space.getPrimaryId(), copy.getAbsolutePath(), MediaFileUtils.isVideo(imgPath)));
                        space.setCoverUrl(copy.getAbsolutePath());
                    }
                }
                // Saves the cover and rebuilds the list so the grid shows it.
                entityDao.update(space);
                loadSpaces();
            }
        }
    }
}
