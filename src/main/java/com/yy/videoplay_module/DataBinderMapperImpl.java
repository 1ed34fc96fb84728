/*
 * Maps the module's five activity layouts to their data-binding classes. getDataBinder turns an
 * Android layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and builds the matching BindingImpl. getLayoutId works the other way, from a tag
 * string to the layout id, using InnerLayoutIdLookup. convertBrIdToString resolves binding ids
 * through InnerBrLookup, and collectDependencies lists two further mappers for layouts this one
 * does not know.
 */
package com.yy.videoplay_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.videoplay_module.databinding.ActivityNetVideoPlayBindingImpl;
import com.yy.videoplay_module.databinding.ActivityOnlinePlayBindingImpl;
import com.yy.videoplay_module.databinding.ActivitySreachBindingImpl;
import com.yy.videoplay_module.databinding.ActivityVideoUrlsHistoryBindingImpl;
import com.yy.videoplay_module.databinding.ActivityWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of these five.
   */
  private static final int LAYOUT_ACTIVITYNETVIDEOPLAY = 1;

  private static final int LAYOUT_ACTIVITYONLINEPLAY = 2;

  private static final int LAYOUT_ACTIVITYSREACH = 3;

  private static final int LAYOUT_ACTIVITYVIDEOURLSHISTORY = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  /**
   * Keyed by R.layout id; this table and InnerLayoutIdLookup must list the same five layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_video_play, LAYOUT_ACTIVITYNETVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_play, LAYOUT_ACTIVITYONLINEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sreach, LAYOUT_ACTIVITYSREACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_urls_history, LAYOUT_ACTIVITYVIDEOURLSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_sreach gives 3, while a layout from another module gives 0
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a null tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNETVIDEOPLAY: {
          // Each layout has only the _0 tag. Any other tag, such as one from a different layout,
          // throws with the received tag in the message.
          if ("layout/activity_net_video_play_0".equals(tag)) {
            return new ActivityNetVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEPLAY: {
          if ("layout/activity_online_play_0".equals(tag)) {
            return new ActivityOnlinePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSREACH: {
          if ("layout/activity_sreach_0".equals(tag)) {
            return new ActivitySreachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sreach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOURLSHISTORY: {
          if ("layout/activity_video_urls_history_0".equals(tag)) {
            return new ActivityVideoUrlsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_urls_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. None of the five layouts is built
    // here from several root views, so after a non-null tag the result is still null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0, the same "absent" value used by the sparse lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers for layouts outside this module: the androidx base adapters and
    // com.chad.library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys are the exact tag strings checked in getDataBinder, so a renamed layout must be
      // changed in both places.
      sKeys.put("layout/activity_net_video_play_0", R.layout.activity_net_video_play);
      sKeys.put("layout/activity_online_play_0", R.layout.activity_online_play);
      sKeys.put("layout/activity_sreach_0", R.layout.activity_sreach);
      sKeys.put("layout/activity_video_urls_history_0", R.layout.activity_video_urls_history);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
    }
  }
}
