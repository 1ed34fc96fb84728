/*
 * Collects user feedback on one screen: a list of six fixed problem categories the user can tick,
 * a free-text box and a phone field. onCreate inflates the layout through data binding, builds the
 * category list and wires the commit button to submitFeedback. The checked state lives only in the
 * adapter's items. submitFeedback reads just the two text fields and closes the screen once both
 * checks pass.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.measuretool.adapter.FeedbackAdapter;
import com.yy.measuretool.databinding.ActivityFeedbackBinding;

import com.common.module.bean.FeedbackItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/feedback_activity")
public class FeedbackActivity extends BaseActivity {

    public ActivityFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setupFeedbackList();
        binding.mCommitTv.setOnClickListener(this::submitFeedback);
    }

    public final void setupFeedbackList() {
        List<FeedbackItem> items = new ArrayList<>();
        items.add(new FeedbackItem("闪退", true));
        items.add(new FeedbackItem("卡顿", false));
        items.add(new FeedbackItem("黑屏/白屏", false));
        items.add(new FeedbackItem("死机", false));
        items.add(new FeedbackItem("界面显示异常", false));
        items.add(new FeedbackItem("其他问题", false));
        FeedbackAdapter adapter = new FeedbackAdapter(items);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Each tap flips only the tapped item, so several categories can be checked at once.
            // notifyItemChanged then rebinds just that row to show the new state.
            adapter.getItem(position).setChecked(!adapter.getItem(position).isChecked());
            adapter.notifyItemChanged(position);
        });
        binding.mRv.setNestedScrollingEnabled(false);
        binding.mRv.setLayoutManager(new LinearLayoutManager(this));
        binding.mRv.setAdapter(adapter);
    }

    private void submitFeedback(View view) {
        String content = binding.mContentEt.getText().toString();
        String phone = binding.mPhoneEt.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入意见反馈");
            return;
        }
        // The phone check looks only at length. For example, a 10-character entry is rejected,
        // while any entry of 11 or more characters passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            showToast("请输入正确手机号");
            return;
        }
        showToast("反馈成功");
        finish();
    }
}
