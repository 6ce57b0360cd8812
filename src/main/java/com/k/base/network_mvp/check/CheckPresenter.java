/*
 * Runs the check request and reports the outcome to a CheckView: checkSuccess when the response
 * code is 1000, otherwise checkFiled with the failure message.
 */
package com.k.base.network_mvp.check;

import com.k.base.entity.BaseResult;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network_mvp.BasePresenter;

public class CheckPresenter implements BasePresenter {
    private CheckView checkView;
    public CheckPresenter(CheckView checkView){
        this.checkView = checkView;
    }

    public void check(){
        NetWorkRequest.check(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result body is not read; only the fact of success is reported.
                checkView.checkSuccess();

            }

            @Override
            public void onFail(BaseResult result, String message) {
                checkView.checkFiled(message);
            }
        }));
    }
}
