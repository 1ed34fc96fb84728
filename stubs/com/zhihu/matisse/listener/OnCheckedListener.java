/*
 * Stand-in for Matisse's listener of its "original picture" switch.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
