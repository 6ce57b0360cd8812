/*
 * Process-wide holder that collects request subscriptions in one CompositeSubscription, which the
 * code here only adds to.
 */
package com.k.base.network.utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 保存请求的订阅
 */
public class RxUtils {
    private static final RxUtils INSTANCE = new RxUtils();
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static RxUtils getInstance() {
        return INSTANCE;
    }

    public void addSubscription(Subscription subscription) {
        // If the composite has already been unsubscribed, RxJava unsubscribes the new subscription
        // immediately.
        compositeSubscription.add(subscription);
    }
}
