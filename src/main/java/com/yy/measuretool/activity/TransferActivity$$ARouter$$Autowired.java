/*
 * Injects TransferActivity's filePath and transferPath from the intent extras. Each field keeps
 * its current value when there are no extras or that key is absent, which leaves it null on a bare
 * launch. The SerializationService it fetches is not used.
 */
package com.yy.measuretool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TransferActivity substitute = (TransferActivity)target;
        substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
        substitute.transferPath = substitute.getIntent().getExtras() == null ? substitute.transferPath : substitute.getIntent().getExtras().getString("transferPath", substitute.transferPath);

    }
}
