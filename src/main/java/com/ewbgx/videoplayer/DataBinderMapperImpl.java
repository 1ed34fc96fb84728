/*
 * Resolves this module's eleven data-binding layouts to their binding classes and names the
 * mappers of the modules it depends on. A layout resource id is first turned into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId goes the other way,
 * from a tag to the resource id, so both tables must list the same layouts, and unknown layouts
 * give null or 0 so that other mappers can answer.
 */
package com.ewbgx.videoplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.databinding.ActivityFeedbackBindingImpl;
import com.yy.measuretool.databinding.ActivityLocalFileBindingImpl;
import com.yy.measuretool.databinding.ActivityMainBindingImpl;
import com.yy.measuretool.databinding.ActivityMtlauncherBindingImpl;
import com.yy.measuretool.databinding.ActivityMtloginBindingImpl;
import com.yy.measuretool.databinding.ActivitySettingBindingImpl;
import com.yy.measuretool.databinding.ActivityTermsBindingImpl;
import com.yy.measuretool.databinding.ActivityTransferBindingImpl;
import com.yy.measuretool.databinding.ActivityVersionBindingImpl;
import com.yy.measuretool.databinding.DialogDeleteBindingImpl;
import com.yy.measuretool.databinding.DialogInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes, in the style of the video module's mapper.
 * Dependency mappers handle every other layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because the lookup table returns 0 for a layout it does not hold, and 0
   * must mean unknown.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYLOCALFILE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMTLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMTLOGIN = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYTERMS = 7;

  private static final int LAYOUT_ACTIVITYTRANSFER = 8;

  private static final int LAYOUT_ACTIVITYVERSION = 9;

  private static final int LAYOUT_DIALOGDELETE = 10;

  private static final int LAYOUT_DIALOGINPUT = 11;

  /**
   * Sized for the eleven layouts; its keys are generated resource ids and its values are the local
   * ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Adding a layout needs an entry here, a local id, a switch case and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_local_file, LAYOUT_ACTIVITYLOCALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_mtlauncher, LAYOUT_ACTIVITYMTLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_mtlogin, LAYOUT_ACTIVITYMTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ewbgx.videoplayer.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gets 0 here and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant; without it the binding cannot be matched, so
      // a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch only runs for ids 1 to 11, and every case either returns a binding or throws,
      // so reaching the final return means the layout was unknown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          // A known layout with an unexpected tag throws instead of returning null, so no other
          // mapper gets a chance at it.
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALFILE: {
          if ("layout/activity_local_file_0".equals(tag)) {
            return new ActivityLocalFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMTLAUNCHER: {
          if ("layout/activity_mtlauncher_0".equals(tag)) {
            return new ActivityMtlauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mtlauncher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMTLOGIN: {
          if ("layout/activity_mtlogin_0".equals(tag)) {
            return new ActivityMtloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mtlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // For example, R.layout.activity_terms maps to 7, and only the tag
        // "layout/activity_terms_0" builds ActivityTermsBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * This mapper builds no binding from several root views; this form always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag has no layout, reported as 0.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first loads its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 marks an unknown tag, e.g. "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, "_all", is known; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers answer for the layouts of the base-adapter library and of the video module;
    // the capacity matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yy.videoplay_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built only when first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is BR._all, the data-binding id for all properties at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each layout's root tag to its resource id; its eleven keys must equal the tags checked in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_feedback_0", com.ewbgx.videoplayer.R.layout.activity_feedback);
      sKeys.put("layout/activity_local_file_0", com.ewbgx.videoplayer.R.layout.activity_local_file);
      sKeys.put("layout/activity_main_0", com.ewbgx.videoplayer.R.layout.activity_main);
      sKeys.put("layout/activity_mtlauncher_0", com.ewbgx.videoplayer.R.layout.activity_mtlauncher);
      sKeys.put("layout/activity_mtlogin_0", com.ewbgx.videoplayer.R.layout.activity_mtlogin);
      sKeys.put("layout/activity_setting_0", com.ewbgx.videoplayer.R.layout.activity_setting);
      sKeys.put("layout/activity_terms_0", com.ewbgx.videoplayer.R.layout.activity_terms);
      sKeys.put("layout/activity_transfer_0", com.ewbgx.videoplayer.R.layout.activity_transfer);
      sKeys.put("layout/activity_version_0", com.ewbgx.videoplayer.R.layout.activity_version);
      sKeys.put("layout/dialog_delete_0", com.ewbgx.videoplayer.R.layout.dialog_delete);
      sKeys.put("layout/dialog_input_0", com.ewbgx.videoplayer.R.layout.dialog_input);
    }
  }
}
