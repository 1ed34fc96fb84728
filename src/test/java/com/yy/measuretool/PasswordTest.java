/*
 * Tests the number-pad password screen under Robolectric. On its first opening the screen asks for
 * a new password twice and stores it encoded. On its next opening it asks for that password and
 * unlocks the private space. Keys are pressed by clicking the pad's buttons by id, idling the main
 * looper after each press. The stored value is read from PreferenceStore under the screen's own
 * passKey.
 */
package com.yy.measuretool;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.InputPassActivity;
import com.yy.measuretool.activity.PrivateSpaceActivity;
import com.yy.measuretool.dialog.BottomDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.base.util.PasswordCodec;
import app.common.base.util.PreferenceStore;

import static com.yy.measuretool.PrivateSpaceTest.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private static final int[] DIGITS = {R.id.input_iv_zero, R.id.input_iv_one, R.id.input_iv_two,
            R.id.input_iv_three, R.id.input_iv_four, R.id.input_iv_five, R.id.input_iv_six,
            R.id.input_iv_seven, R.id.input_iv_eight, R.id.input_iv_nine};

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Digits, d = delete, k = OK. */
    private static void type(InputPassActivity screen, String keys) {
        for (char key : keys.toCharArray()) {
            // A digit indexes DIGITS by its offset from '0', so '7' picks index 7, while d and k
            // pick delete and OK. Any other letter gives an index outside the array, e.g. 'x'
            // gives 72, and throws ArrayIndexOutOfBoundsException.
            int id = key == 'd' ? R.id.input_iv_delete : key == 'k' ? R.id.input_iv_ok : DIGITS[key - '0'];
            screen.inputKeyboard.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static InputPassActivity open() {
        ARouter.getInstance().build("/app/INPUT_PW").navigation();
        return Robolectric.buildActivity(InputPassActivity.class, next(InputPassActivity.class)).setup().get();
    }

    @Test
    public void setTwiceThenUnlock() {
        InputPassActivity set = open();
        assertEquals("请设置密码", set.passTitle.getText().toString());
        // OK after only 123 must not submit; delete drops the 3 and 45 makes 1245, which OK then
        // takes as the first entry.
        type(set, "123kd45k");
        assertEquals("再次输入密码", set.passTitle.getText().toString());
        type(set, "1246k");
        // A mismatched second entry is refused with a toast; the matching one is accepted.
        assertEquals("两次密码必须一致", ShadowToast.getTextOfLatestToast());
        type(set, "1245k");
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        String stored = PreferenceStore.getInstance().getString(set.passKey, "");
        // The stored value must differ from the plain digits yet decode back to them through
        // PasswordCodec.
        assertNotEquals("1245", stored);
        assertEquals("1245", PasswordCodec.decode(stored));
        BottomDialog tip = (BottomDialog) ShadowDialog.getLatestDialog();
        assertEquals("重要提示", tip.titleTv.getText().toString());
        assertEquals("请牢记你的密码：1245，若忘记密码将无法找回", tip.contentTv.getText().toString());
        // Confirming the tip opens the private space and finishes the setup screen.
        tip.tvCreate.performClick();
        next(PrivateSpaceActivity.class);
        assertTrue(set.isFinishing());

        InputPassActivity check = open();
        assertEquals("请输入密码", check.passTitle.getText().toString());
        type(check, "1244k");
        // A wrong password is refused with a toast and the screen stays open; the right one opens
        // the private space and finishes the screen.
        assertEquals("密码错误请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        type(check, "1245k");
        next(PrivateSpaceActivity.class);
        assertTrue(check.isFinishing());
    }
}
