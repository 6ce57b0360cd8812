package com.k.base.network;

import com.k.base.entity.BaseResult;

import rx.Subscriber;

/**
 * 接收接口结果的订阅者
 */
public abstract class NetWorkSubscriber extends Subscriber<BaseResult> {
}
