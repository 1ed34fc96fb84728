/*
 * Stand-in for Android-PickerView (com.contrarywind:wheelview): the items a WheelView lists.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
