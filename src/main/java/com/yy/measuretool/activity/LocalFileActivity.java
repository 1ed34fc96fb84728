/*
 * Shows one folder, given by the filePath route extra, as a two-column grid and lets the user
 * open, rename, delete and move entries, create subfolders and import videos. Opening a subfolder
 * starts another instance of this route with a longer path, so each level is its own activity.
 * Changes to the folder end in refreshFiles, which rescans filePath into the list the click
 * handlers index. Imports come from the system file picker, answered in onActivityResult, or from
 * ImportActionListener and MediaSelectCallback, which reach back here through
 * ToolbarClickHandler.activity().
 */
package com.yy.measuretool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.measuretool.adapter.LocalFileAdapter;
import com.yy.measuretool.databinding.ActivityLocalFileBinding;

import app.common.base.event.RefreshFolderEvent;
import app.common.base.util.DensityUtils;
import app.common.base.util.MediaFileUtils;
import app.common.files.FolderScanner;
import app.common.storage.FileHelper;
import app.dialog.DeleteDialog;
import app.dialog.FolderActionDialog;
import app.dialog.ImportDialog;
import app.dialog.InputDialog;
import app.picker.core.file.util.UriPathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;

@Route(path = "/app/local_file_activity")
public class LocalFileActivity extends BaseActivity {
    public ActivityLocalFileBinding binding;
    public LocalFileAdapter adapter;
    /**
     * Current scan result. Adapter positions index into it, so it must stay in step with what the
     * grid shows.
     */
    public List<File> files;
    @Autowired(name = "filePath")
    public String filePath;
    /**
     * Pending copy started by importVideo, kept so onImportFinished and onDestroy can dispose it.
     */
    public Disposable importDisposable;

    /**
     * Serves as the layout's click handler. As an inner class, it also gives the import helpers
     * their way back to this activity.
     */
    public class ToolbarClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.add_folder:
                    InputDialog inFolderDialog = new InputDialog(LocalFileActivity.this, 1);
                    // createFolder acts only on type 1, which matches the 1 this dialog is created
                    // with.
                    inFolderDialog.setOnConfirmClickListener((name, type) -> createFolder(name, type));
                    inFolderDialog.show();
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.mAddIv:
                    ImportDialog dialog = new ImportDialog(LocalFileActivity.this, new ImportActionListener(this));
                    dialog.show();
                    break;
            }
        }

        private void createFolder(String name, int type) {
            if (type == 1) {
                // The current folder is made first if missing, so the mkdir below adds only one
                // level. For example, filePath /a/b with name c gives /a/b/c.
                String folderPath = filePath + "/";
                File folder = new File(folderPath);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                folder = new File(folderPath + name);
                if (folder.exists()) {
                    showToast("文件夹已存在");
                } else {
                    if (folder.mkdir()) {
                        refreshFiles();
                    } else {
                        showToast("创建失败");
                    }
                }
            }
        }

        LocalFileActivity activity() {
            return LocalFileActivity.this;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaultWindowStyle();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_file);
        binding.setLocalFile(new ToolbarClickHandler());
        // Injection has to come before init, because setupRecyclerView scans filePath.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy; each RefreshFolderEvent triggers a
        // rescan.
        EventBus.getDefault().register(this);
        init();
    }

    public final void init() {
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // refreshFiles later refills this same list object rather than assigning a new one.
        files = FolderScanner.scan(new File(filePath));
        adapter = new LocalFileAdapter(files);
        binding.fileList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.fileList.setAdapter(adapter);
        binding.fileList.addItemDecoration(new SpacesItemDecoration(
                DensityUtils.dpToPx(this, 10F),
                DensityUtils.dpToPx(this, 10F))
        );
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Directories open this screen again one level deeper. Files that MediaFileUtils accepts as
     * video open the player route with their absolute path; anything else only shows a toast.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (files.get(position).isDirectory()) {
            ARouter.getInstance().build("/app/local_file_activity")
                    .withString("filePath", filePath + "/" + files.get(position).getName())
                    .navigation();
        } else {
            if (MediaFileUtils.isVideo(files.get(position).getPath())) {
                ARouter.getInstance().build("/compress/net_video_play_activity")
                        .withString("url", files.get(position).getAbsolutePath())
                        .navigation();
            } else {
                showToast("不支持的文件类型");
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.mMoreIv) {
            FolderActionDialog dialog = new FolderActionDialog(LocalFileActivity.this, new FolderActionDialog.FolderActionListener() {

                public Disposable disposable;

                @Override
                public void onRename() {
                    InputDialog dialog = new InputDialog(LocalFileActivity.this, 0);
                    dialog.setOnConfirmClickListener((name, type) -> {
                        // A file gets .mp4 appended to the typed name whatever its old extension.
                        // For example, renaming clip.avi to trip gives trip.mp4 in the same
                        // folder.
                        File rename = files.get(position).isDirectory() ? new File(filePath + "/" + name)
                                : new File(filePath + "/" + name + ".mp4");
                        if (files.get(position).renameTo(rename)) {
                            showToast("改名成功");
                            refreshFiles();
                        } else {
                            showToast("改名失败");
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onDelete() {
                    DeleteDialog deleteDialog = new DeleteDialog(LocalFileActivity.this, "确定要删除\"" + files.get(position).getName() +
                            (files.get(position).isDirectory() ?
                                    "\"文件夹吗" : "\"文件吗"), position);
                    deleteDialog.setOnConfirmClickListener((pos) -> {
                        deleteFile(pos);
                    });
                    deleteDialog.show();
                }

                private void deleteFile(int pos) {
                    LocalFileActivity.this.showLoading();
                    // Deletion runs on an io thread and the result is handled on the main thread.
                    // Because subscribe is called on the main thread, the result arrives in a
                    // later message, after disposable is assigned, so the dispose call in the
                    // callback finds it set.
                    disposable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
                        emitter.onNext(FileHelper.delete(files.get(pos).getAbsoluteFile()));
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
                        if (result) {
                            refreshFiles();
                            showToast("删除成功");
                        } else {
                            showToast("删除失败");
                        }
                        hideLoading();
                        disposable.dispose();
                    });
                }

                @Override
                public void onTransfer() {
                    // Request code 2001 links this screen's result to the refresh in
                    // onActivityResult. The destination is localVideo/video under FileHelper's
                    // root path.
                    ARouter.getInstance().build("/app/transfer_activity")
                            .withString("filePath", files.get(position).getAbsolutePath())
                            .withString("transferPath", FileHelper.getRootPath(LocalFileActivity.this.getBaseContext()) + "/localVideo/video")
                            .navigation(LocalFileActivity.this, 2001);
                }
            });
            dialog.show();
        }
    }

    @Subscribe
    public void onRefreshFolder(RefreshFolderEvent event) {
        refreshFiles();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A transfer counts as done only when the screen returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 2001) {
            refreshFiles();
            showToast("迁移成功");
        }
        if (requestCode == 5001 && data != null) {
            // This local filePath is the picked file's path resolved from the returned Uri, not
            // the folder shown here.
            String filePath = UriPathUtils.getPath(this, data.getData());
            importVideo(filePath);
        }
    }

    public final void refreshFiles() {
        // Refilling in place keeps the list object the adapter and click handlers hold;
        // notifyDataSetChanged then redraws the whole grid.
        files.clear();
        files.addAll(FolderScanner.scan(new File(filePath)));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Disposing a still-pending import keeps onImportFinished from running against a destroyed
        // activity.
        if (importDisposable != null && !importDisposable.isDisposed()) {
            importDisposable.dispose();
        }
        super.onDestroy();
    }

    public final void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is allowed and only openable content is offered. The pick returns to
        // onActivityResult under request code 5001.
        intent.setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Choose File"), 5001);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(LocalFileActivity.this, "无文件管理器，请重试", Toast.LENGTH_SHORT).show();
        }

    }

    public final void importVideo(String result) {
        if (!TextUtils.isEmpty(result)) {
            showLoading();
            // As in deleteFile, the copy runs on io and the result is handled on the main thread
            // after importDisposable is set.
            importDisposable = Observable.create((ObservableEmitter<Boolean> emitter) -> copyVideoAsync(result, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((importFinished) -> onImportFinished(importFinished));
        } else {
            showToast("获取视频出错，请重试");
        }
    }

    private void copyVideoAsync(String srcPath, ObservableEmitter<Boolean> emitter) throws Exception {
        // A path MediaFileUtils does not accept as video reports false without copying.
        if (!MediaFileUtils.isVideo(srcPath)) {
            emitter.onNext(false);
        } else {
            // The destination is the fixed localVideo/video folder under FileHelper's root,
            // whatever folder this screen shows.
            emitter.onNext(FileHelper.copy(srcPath, FileHelper.getRootPath(this) + "/localVideo/video"));
        }
        emitter.onComplete();
    }

    private void onImportFinished(Boolean importFinished) throws Exception {
        if (importFinished) {
            refreshFiles();
            showToast("导入成功");
        } else {
            showToast("导入失败，请选择视频文件后重试");
        }
        hideLoading();
        importDisposable.dispose();
    }
}
