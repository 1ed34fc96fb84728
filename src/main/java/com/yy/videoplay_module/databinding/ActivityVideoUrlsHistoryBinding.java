package com.yy.videoplay_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list of saved web addresses. Each field is final and set once in the constructor.
 */
public abstract class ActivityVideoUrlsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityVideoUrlsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
