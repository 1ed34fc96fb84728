/*
 * Fills LocalFileActivity.filePath from the launching intent when ARouter.inject is called on the
 * activity.
 */
package com.yy.measuretool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalFileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalFileActivity substitute = (LocalFileActivity)target;
    // With no extras or no filePath key, the field keeps its current value, which is null unless
    // set earlier.
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
  }
}
