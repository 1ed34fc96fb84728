/*
 * Shows one photo or video passed in as photoItem. Videos play in a JzvdStd player with a
 * Glide-loaded poster; images are loaded into an ImageView through Glide. The item arrives by
 * ARouter injection, and without it the screen closes at once.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.measuretool.dbentity.PhotoListItemEntity;

@Route(path = "/app/LOOK_IV")
public class LookVideoAndImageActivity extends BaseActivity {

    @Autowired(name = "photo_entity_item")
    public PhotoListItemEntity photoItem;

    @BindView(R.id.look_img)
    public ImageView lookImg;
    @BindView(R.id.look_video)
    public JzvdStd lookVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle(false);
        setContentView(R.layout.activity_loog_video_and_image);
        ButterKnife.bind(this);
        // Injection follows setContentView and ButterKnife.bind, and photoItem can only be read
        // after this call.
        ARouter.getInstance().inject(this);
        if (photoItem == null) {
            finish();
            return;
        }
        // Only the chosen view is made visible; the other keeps whatever visibility the layout
        // gives it.
        if (photoItem.isVideo()) {
            lookVideo.setVisibility(View.VISIBLE);
            // The same path goes to Glide for the player's poster view and to setUp, with an empty
            // second argument.
            Glide.with(this).load(photoItem.getResPath()).into(lookVideo.posterImageView);
            lookVideo.setUp(photoItem.getResPath(), "");
        } else {
            lookImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(photoItem.getResPath()).into(lookImg);
        }
    }

    @OnClick(R.id.close_look)
    public void onViewClicked() {
        finish();
    }

}
