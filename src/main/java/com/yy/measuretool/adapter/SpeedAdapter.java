/*
 * Serves a list of strings to a wheel picker; the count and the items are read from the list on
 * each call, so later changes to it show.
 */
package com.yy.measuretool.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;

public class SpeedAdapter implements WheelAdapter<String> {
    public static final int DEFAULT_LENGTH = -1;
    private ArrayList<String> list;
    private int length;

    public SpeedAdapter(ArrayList<String> list) {
        this.list = list;
        this.length = list.size();
    }

    @Override
    public int getItemsCount() {
        // Read on each call, so items added after construction are counted.
        return list.size();
    }

    @Override
    public String getItem(int i) {
        // Out-of-range indexes such as -1 or list.size() yield null instead of throwing.
        if (i >= 0 && i < list.size()) {
            return list.get(i);
        }
        return null;
    }

    @Override
    public int indexOf(String o) {
        return 0;
    }
}
