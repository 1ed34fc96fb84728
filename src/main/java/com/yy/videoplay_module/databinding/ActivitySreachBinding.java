package com.yy.videoplay_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search field and button, the site tiles, and the history list with its clear button.
 * Each field is final and set once in the constructor.
 */
public abstract class ActivitySreachBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearRecordTv;
    @NonNull
    public final RecyclerView recordRv;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final RecyclerView thirdNetRv;

    public ActivitySreachBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearRecordTv,
                                 RecyclerView recordRv, EditText searchEt, TextView searchTv, RecyclerView thirdNetRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearRecordTv = clearRecordTv;
        this.recordRv = recordRv;
        this.searchEt = searchEt;
        this.searchTv = searchTv;
        this.thirdNetRv = thirdNetRv;
    }
}
