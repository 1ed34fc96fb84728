/*
 * Guards the private space behind a password typed on a KeyboardView. initPasswordState picks
 * check mode when a value is stored under passKey, or set-up mode when it is empty.
 * onPasswordComplete then either compares the decoded stored value or collects two encoded entries
 * and saves them once they match. Either mode ends at the /app/PRIVATE_SPACE route; set-up waits
 * for the reminder dialog to be confirmed.
 */
package com.yy.measuretool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.measuretool.dialog.BottomDialog;
import com.yy.measuretool.view.KeyboardView;

import app.common.base.util.PasswordCodec;
import app.common.base.util.PreferenceStore;

@Route(path = "/app/INPUT_PW")
public class InputPassActivity extends BaseActivity implements KeyboardView.OnPasswordCompleteListener {
    @BindView(R.id.pass_title)
    public TextView passTitle;
    @BindView(R.id.input_keyboard)
    public KeyboardView inputKeyboard;
    public String passKey = "hello";
    public String savedPassword;
    public String firstInput= "";
    public String secondInput= "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle(false);
        setContentView(R.layout.activity_input_pass);
        // ButterKnife.bind must run before initPasswordState, which uses passTitle and
        // inputKeyboard.
        ButterKnife.bind(this);
        initPasswordState();
    }

    public void initPasswordState() {
        inputKeyboard.setKeyboardOkListener(this);
        savedPassword = PreferenceStore.getInstance().getString(passKey, "");
        if ("".equals(savedPassword)) {
            passTitle.setText(R.string.qingshezhimima);
        } else {
            passTitle.setText(R.string.qingshurumima);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPasswordComplete(String pass) {
        if (!"".equals(savedPassword)) {//有密码进行校验
            // A mismatch only shows a toast and leaves the screen open for another try.
            String password = PasswordCodec.decode(savedPassword);
            if (pass.equals(password)) {
                ARouter.getInstance().build("/app/PRIVATE_SPACE").navigation();
                finish();
            } else {
                showToast(getString(R.string.mimacuowuqingchongxinshuru));
            }
            return;
        }
        String encoded = PasswordCodec.encode(pass);
        // A null or empty encoding returns before firstInput or secondInput is touched, so that
        // entry counts as neither attempt.
        if (encoded == null || "".equals(encoded)) {
            showToast(getString(R.string.mimashezhishibaiqingchongshi));
            return;
        }
        if ("".equals(firstInput)) {
            firstInput = encoded;
            passTitle.setText(R.string.zaicishurumima);
        }else {
            // Every entry after the first overwrites secondInput while firstInput stays fixed. For
            // example, entering A, then B (mismatch toast), then A again compares the encodings of
            // the first and third entries.
            secondInput = PasswordCodec.encode(pass);
        }
        // After the first entry secondInput is still empty, so the comparison only runs from the
        // second entry on.
        if (!"".equals(firstInput) && !"".equals(secondInput)) {
            if (firstInput.equals(secondInput)) {
                PreferenceStore.getInstance().putString(passKey, secondInput);
                showToast(getString(R.string.shezhimimachenggong));
                // The plain password is passed on only to be shown in the reminder dialog;
                // navigation waits for that dialog's button.
                showMessage(pass);
            }else {
                showToast(getString(R.string.liangcimimabixuyizhi));
            }
        }
    }

    @OnClick(R.id.imageView2)
    public void onViewClicked() {
        finish();
    }

    public void showMessage(String pass) {
        BottomDialog dialog = new BottomDialog(this);
        dialog.titleTv.setText(R.string.zhongyaotishi);
        dialog.etPhotoName.setVisibility(View.GONE);
        dialog.contentTv.setVisibility(View.VISIBLE);
        dialog.contentTv.setText(getString(R.string.qinglaojinidemima) + pass + getString(R.string.nuowangjimima));
        dialog.tvCreate.setText(R.string.woyiliaojie);
        dialog.setListener(this::openPrivateSpace);
        dialog.show();
    }

    private void openPrivateSpace(int position) {
        ARouter.getInstance().build("/app/PRIVATE_SPACE").navigation();
        finish();
    }
}
