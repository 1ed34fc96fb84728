/*
 * Stand-in for androidx.databinding:databinding-runtime (not served here): inflates or sets a layout and asks the
 * app's merged mapper (androidx.databinding.DataBinderMapperImpl) for the binding of its root.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    /**
     * Stands in for the view tag in which the library keeps a root's binding.
     */
    static final WeakHashMap<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds only the last child, where the library binds every root added.
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding bound = BOUND.get(root);
        return (T) (bound != null ? bound : sMapper.getDataBinder(null, root, layoutId));
    }
}
