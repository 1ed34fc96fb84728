/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): request() asks the system for the named
 * permissions not yet granted and emits one value, true only when all of them end up granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = missing(permissions);
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // Registering under the same key again replaces the last request's callback.
            activity.getActivityResultRegistry().register("RxPermissions",
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        emitter.onNext(missing(permissions).isEmpty());
                        emitter.onComplete();
                    }).launch(missing.toArray(new String[0]));
        });
    }

    private List<String> missing(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
