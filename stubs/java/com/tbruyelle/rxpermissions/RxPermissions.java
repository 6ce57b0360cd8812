/*
 * Stand-in for rxpermissions (com.tbruyelle, not served by the registries here): asks the system
 * for the permissions through the activity's result registry and answers true only when every
 * one of them is granted.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final ComponentActivity activity;

    public RxPermissions(Activity activity) {
        // The cast requires a ComponentActivity and throws for any other Activity. The library
        // accepts any Activity and asks for permissions through a headless fragment instead.
        this.activity = (ComponentActivity) activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                launcher[0] = activity.getActivityResultRegistry().register(
                        "rxpermissions_" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                boolean granted = !result.isEmpty();
                                for (String permission : permissions) {
                                    granted &= Boolean.TRUE.equals(result.get(permission));
                                }
                                subscriber.onNext(granted);
                                subscriber.onCompleted();
                            }
                        });
                ((ActivityResultLauncher<String[]>) launcher[0]).launch(permissions);
            }
        });
    }
}
