/*
 * A four-slot PIN keypad. Key clicks reach onViewClicked. Digit keys go through digitListener,
 * which by default appends to digits and fills the next indicator child of pwLlList. Delete
 * empties the last slot, and OK passes the four digits joined as a string to okListener and then
 * resets the view. In every path, digits and the indicator backgrounds are changed together. Keys
 * are wired in the constructor, so clicks can only arrive after inflation and binding finish.
 */
package com.yy.measuretool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ewbgx.videoplayer.R;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout {

    @BindView(R.id.pw_iv_one) public ImageView pwIvOne;
    @BindView(R.id.pw_iv_two) public ImageView pwIvTwo;
    @BindView(R.id.pw_iv_three) public ImageView pwIvThree;
    @BindView(R.id.pw_iv_four) public ImageView pwIvFour;
    @BindView(R.id.pw_ll_list) public LinearLayout pwLlList;

    public View rootView;
    /**
     * Holds 0 to 4 entries in the order they were typed. Its size is also the index of the next
     * indicator child to fill, so pwLlList needs at least four children.
     */
    public List<Integer> digits = new ArrayList<>(4); // 当前输入的所有数字

    public OnPasswordCompleteListener okListener;
    public OnDigitSelectedListener digitListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Because attachToRoot is true, inflate returns this view itself, so rootView is the
        // KeyboardView that now holds the keypad layout as children.
        rootView = LayoutInflater.from(context).inflate(R.layout.include_number_keyboard, this, true);
        // Looks up KeyboardView_ViewBinding, which fills the @BindView fields and sends every
        // key's click to onViewClicked. This must happen before any click or appendDigit uses
        // pwLlList.
        ButterKnife.bind(this, rootView);
        initDigitListener();
    }

    public final void initDigitListener() {
        // This is the default handler. A caller that replaces digitListener takes over digit
        // handling, and digits and the indicators stay unchanged unless the new listener changes
        // them.
        digitListener = digit -> appendDigit(digit);
    }

    private void appendDigit(int digit) {
        // Fills the slot before adding the digit. For example, with two digits stored, the child
        // at index 2 is filled and then size becomes 3.
        pwLlList.getChildAt(digits.size()).setBackgroundResource(R.mipmap.input_pw_s);
        digits.add(digit);
    }

    @OnClick({R.id.input_iv_one, R.id.input_iv_two, R.id.input_iv_three, R.id.input_iv_four,
            R.id.input_iv_five, R.id.input_iv_six, R.id.input_iv_seven, R.id.input_iv_eight,
            R.id.input_iv_nine, R.id.input_iv_delete, R.id.input_iv_zero, R.id.input_iv_ok})
    public void onViewClicked(View view) {
        // A null digitListener turns off the whole keypad, including delete and OK.
        if (digitListener == null) {
            return;
        }
        if (view.getId() == R.id.input_iv_delete) {
            // Delete on an empty entry does nothing, so getChildAt is never called with -1.
            if (digits.size() == 0) {
                return;
            }
            pwLlList.getChildAt(digits.size() - 1).setBackgroundResource(R.mipmap.input_pw_n);
            digits.remove(digits.size() - 1);
        } else if (view.getId() == R.id.input_iv_ok) {
            // OK is ignored until exactly four digits exist.
            if (digits.size() != 4) {
                return;
            }
            // Joins the digits in the order they were typed; for example, taps 7, 0, 3, 9 give
            // "7039".
            StringBuffer password = new StringBuffer().append(digits.get(0)).append(digits.get(1))
                    .append(digits.get(2)).append(digits.get(3));
            if (okListener != null) {
                okListener.onPasswordComplete(password.toString());
            }
            // Resets every indicator child, not just four, and then clears digits. The next entry
            // starts from slot 0 whether or not okListener was set.
            for (int i = 0; i < pwLlList.getChildCount(); i++) {
                pwLlList.getChildAt(i).setBackgroundResource(R.mipmap.input_pw_n);
            }
            digits.clear();
        } else if (digits.size() == 4) {
            return;
        } else {
            // Each key is mapped to its digit and passed to digitListener. Any other view id falls
            // to default and is ignored.
            switch (view.getId()) {
                case R.id.input_iv_eight:
                    digitListener.onDigitSelected(8);
                    return;
                case R.id.input_iv_five:
                    digitListener.onDigitSelected(5);
                    return;
                case R.id.input_iv_four:
                    digitListener.onDigitSelected(4);
                    return;
                case R.id.input_iv_nine:
                    digitListener.onDigitSelected(9);
                    return;
                case R.id.input_iv_one:
                    digitListener.onDigitSelected(1);
                    return;
                case R.id.input_iv_seven:
                    digitListener.onDigitSelected(7);
                    return;
                case R.id.input_iv_six:
                    digitListener.onDigitSelected(6);
                    return;
                case R.id.input_iv_three:
                    digitListener.onDigitSelected(3);
                    return;
                case R.id.input_iv_two:
                    digitListener.onDigitSelected(2);
                    return;
                case R.id.input_iv_zero:
                    digitListener.onDigitSelected(0);
                    return;
                default:
                    return;
            }
        }
    }

    // 输入完成
    public interface OnPasswordCompleteListener {
        void onPasswordComplete(String password);
    }

    // 数字按键点击
    public interface OnDigitSelectedListener {
        void onDigitSelected(int digit);
    }

    public void setKeyboardOkListener(OnPasswordCompleteListener okListener) {
        this.okListener = okListener;
    }

}
