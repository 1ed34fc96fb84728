/*
 * Chooses a destination folder for moving one file or folder. Each screen lists the entries of
 * transferPath, and tapping one opens another instance for that entry with the same filePath, for
 * a result. The transfer button copies filePath into the folder shown and removes the original on
 * success. An OK result then closes every nested screen down the chain.
 */
package com.yy.measuretool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.file.TransferFileUtil;
import com.app.media.VideoFileLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.measuretool.adapter.TransferAdapter;
import com.yy.measuretool.databinding.ActivityTransferBinding;

import app.common.storage.FileHelper;

import java.io.File;
import java.io.IOException;

/**
 * 文件迁移
 */
@Route(path = "/app/transfer_activity")
public class TransferActivity extends BaseActivity {
    public ActivityTransferBinding binding;
    /**
     * The entry being moved, passed on unchanged to every nested screen.
     */
    @Autowired(name = "filePath")
    public String filePath;
    /**
     * The folder this screen lists and that the transfer button moves into.
     */
    @Autowired(name = "transferPath")
    public String transferPath;
    public TransferAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScreenStyle();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        binding.setModel(new ClickHandler());
        ARouter.getInstance().inject(this);
        // The local video root gets the title '本地视频'. Any other folder shows its last path
        // segment, so /x/Movies shows Movies.
        binding.titleText.setText(transferPath.equals(FileHelper.getRootPath(getBaseContext()) + "/localVideo/video") ?
                "本地视频" : transferPath.substring(transferPath.lastIndexOf("/") + 1));
        setupRecyclerView();
    }

    public class ClickHandler {
        public void onButtonClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.transfer:
                    // Moving an entry into itself, a folder inside it or the folder it is already in is refused.
                    if (transferPath.equals(filePath) || transferPath.startsWith(filePath + "/")
                            || transferPath.equals(new File(filePath).getParent())) {
                        setResult(RESULT_CANCELED);
                        showMessage("迁移失败");
                    } else {
                        // The target keeps the source name, so moving /a/b into /d copies to /d/b.
                        boolean result = TransferFileUtil.copyFile(filePath, transferPath + "/" + filePath.substring(filePath.lastIndexOf("/") + 1));
                        if (result) {
                            // The original is removed only after a successful copy. A failure
                            // while removing is just logged, and the result stays OK.
                            try {
                                TransferFileUtil.deleteRecursively(new File(filePath));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (result) {
                            setResult(RESULT_OK);
                        } else {
                            setResult(RESULT_CANCELED);
                        }
                    }
                    // Every branch of the transfer case closes this screen.
                    finish();
                    break;
            }
        }
    }

    public final void setupRecyclerView() {
        // Items are File objects from VideoFileLoader for transferPath, which openTransferForItem
        // casts back.
        adapter = new TransferAdapter(R.layout.rcv_privacy_video_item, VideoFileLoader.loadFiles(new File(transferPath)));

        binding.transferList.addItemDecoration(new SpacesItemDecoration(0,2));
        binding.transferList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.transferList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> openTransferForItem(adapter, view, position));
    }

    /**
     * Request code 1001 gets the nested screen's result back in onActivityResult.
     */
    private void openTransferForItem(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/app/transfer_activity")
                .withString("filePath", filePath)
                .withString("transferPath", ((File)adapter.getData().get(position)).getAbsolutePath())
                .navigation(this, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result ends this screen with OK too. One finished move therefore closes every
        // nested transfer screen in turn; a refused or abandoned one leaves this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
