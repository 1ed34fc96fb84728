/*
 * Fills LookVideoAndImageActivity.photoItem from the launching intent when ARouter.inject is
 * called on the activity.
 */
package com.yy.measuretool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LookVideoAndImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookVideoAndImageActivity substitute = (LookVideoAndImageActivity)target;
    // The Parcelable extra is read with no fallback, so a missing key leaves photoItem null.
    substitute.photoItem = substitute.getIntent().getParcelableExtra("photo_entity_item");
  }
}
