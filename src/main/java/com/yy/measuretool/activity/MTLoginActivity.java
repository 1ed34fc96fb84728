/*
 * Login screen: the layout's buttons reach LoginClickHandler through data binding, and the
 * agreement line under them carries two tappable links. The first button logs in through
 * UserManager, records it in AppState, opens the main screen and closes this one; the second just
 * closes. Each link opens the terms screen with a type saying which text to show.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.app.common.utils.UserManager;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.measuretool.databinding.ActivityMtloginBinding;

/**
 * 登录
 */
@Route(path = "/app/mtlogin_activity")
public class MTLoginActivity extends BaseActivity {
    public ActivityMtloginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mtlogin);
        // Set after setContentView creates binding; the layout calls onClick on this handler.
        binding.setLoginState(new LoginClickHandler());
        initAgreement();
    }

    /**
     * 《用户协议》 opens the terms screen with type 0 and 《隐私政策》 with type 1.
     */
    public final void initAgreement() {
        String user = "《用户协议》";
        String secrecy = "《隐私政策》";
        String text = "登录即表示同意" + user + "和" + secrecy;
        SpannableString spannable = new SpannableString(text);
        // Span positions come from searching the joined text, so each link covers exactly its
        // title; each title occurs once, so indexOf finds the right one.
        int userStart = text.indexOf(user);
        int secrecyStart = text.indexOf(secrecy);
        spannable.setSpan(new TermsSpan(0), userStart, userStart + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TermsSpan(1), secrecyStart, secrecyStart + secrecy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.mTvAgreement.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class TermsSpan extends ClickableSpan {
        /**
         * 0 for the user agreement, 1 for the privacy policy; sent as the "type" extra.
         */
        public final int type;

        public TermsSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            ARouter.getInstance().build("/app/terms_activity")
                    .withInt("type", type)
                    .navigation();
        }
    }

    public class LoginClickHandler {
        public void onClick(View view) {
            // Views with any other ID do nothing.
            switch (view.getId()) {
                case R.id.mFirstTv:
                    UserManager.getInstance().login();
                    // Stored so the launcher opens the main screen directly on the next start.
                    AppState.setLoggedIn(true);
                    ARouter.getInstance().build("/app/main_activity").navigation();
                    finish();
                    break;
                case R.id.mSecondTv:
                    finish();
                    break;
            }
        }
    }
}
