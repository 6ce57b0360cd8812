/*
 * Adapts an RxJava subscriber to a two-method success/failure callback. Each emitted BaseResult is
 * routed by its code, and stream errors become failures. Each instance owns one subscriber, and
 * every request in this code builds a new NetWorkCallBack for it.
 */
package com.k.base.network;

import com.k.base.entity.BaseResult;
import com.k.base.network.utils.RxExceptionUtil;

/**
 * @ 请求回调类
 */

public class NetWorkCallBack {

    private BaseCallBack callBack = null;

    public interface BaseCallBack {
        void onSuccess(BaseResult result);
        /**
         * Every call here passes a non-null result: a fresh BaseResult when nothing came back or
         * the stream failed.
         */
        void onFail(BaseResult result, String message);
    }

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    private NetWorkSubscriber netWorkSubscriber = new NetWorkSubscriber() {
        @Override
        public void onStart() {

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (callBack != null) {
                callBack.onFail(new BaseResult(), RxExceptionUtil.exceptionHandler(e));
            }

        }

        @Override
        public void onNext(BaseResult result) {
            // Exceptions thrown by the callbacks are caught and printed here, so they never reach
            // onError.
            try {
                if (callBack != null) {
                    if (result == null) {
                        callBack.onFail(new BaseResult(), "返回结果为空");
                    } else {
                        // Only code 1000 counts as success; any other code, e.g. 1001, goes to
                        // onFail with the server's own message.
                        if (result.getCode() == 1000) {
                            callBack.onSuccess(result);
                        } else {
                            callBack.onFail(result, result.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public NetWorkSubscriber getNetWorkSubscriber() {
        return netWorkSubscriber;
    }
}
