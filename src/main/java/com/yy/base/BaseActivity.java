package com.yy.base;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ewbgx.videoplayer.R;

/**
 * Window and status-bar styling, toasts and a loading dialog shared by every screen.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog loadingDialog;

    /** Full screen hides the status bar; otherwise it shows. */
    public void applyWindowStyle(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void applyDefaultWindowStyle() {
        applyWindowStyle(false);
    }

    /** The status bar in the app's colour, with light icons. */
    public void applyDefaultBar() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setStatusBarMode(false);
    }

    /** May run before super.onCreate. */
    public void applyScreenStyle() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** May run before super.onCreate. */
    public void applyThemeStyle() {
        setTheme(R.style.AppTheme);
    }

    /** A white status bar with dark icons. */
    public void initStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        setStatusBarMode(true);
    }

    /** Dark status-bar icons when darkIcons is true. */
    public void setStatusBarMode(boolean darkIcons) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String text) {
        showToast(text);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
