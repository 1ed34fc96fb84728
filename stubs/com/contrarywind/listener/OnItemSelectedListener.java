/*
 * Stand-in for Android-PickerView (com.contrarywind:wheelview): told the index a WheelView selects.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
