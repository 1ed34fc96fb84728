/*
 * Fills WebViewActivity.netModel from the Serializable "netModel" intent extra, cast to
 * WebSiteModel; if there is no such extra, the field is set to null.
 */
package com.yy.videoplay_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.app.video.model.WebSiteModel;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // The cast throws ClassCastException if the extra holds a Serializable of another type.
    substitute.netModel = (WebSiteModel) substitute.getIntent().getSerializableExtra("netModel");
  }
}
