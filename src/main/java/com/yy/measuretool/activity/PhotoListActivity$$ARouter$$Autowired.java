package com.yy.measuretool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads the album's folder path ("currentDirPathKey", keeping the current value when it is
 * missing) and the album itself ("PRIVATE_SPACE_ID", a Parcelable).
 */
public class PhotoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoListActivity substitute = (PhotoListActivity)target;
    substitute.currentDirPath = substitute.getIntent().getExtras() == null ? substitute.currentDirPath : substitute.getIntent().getExtras().getString("currentDirPathKey", substitute.currentDirPath);
    substitute.privateSpace = substitute.getIntent().getParcelableExtra("PRIVATE_SPACE_ID");
  }
}
