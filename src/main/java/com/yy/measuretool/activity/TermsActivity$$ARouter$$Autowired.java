/*
 * Injects the "type" intent extra into TermsActivity.protocolType, keeping the field's current
 * value when the extra is missing. It fetches ARouter's SerializationService but uses it for
 * nothing here.
 */
package com.yy.measuretool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TermsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TermsActivity substitute = (TermsActivity)target;
        substitute.protocolType = substitute.getIntent().getIntExtra("type", substitute.protocolType);

    }
}
