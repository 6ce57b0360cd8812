/*
 * Sends the loadData request with app details supplied by the caller and hands the view a
 * LoadDataEntity parsed from the result field of the response. Unlike the other presenters, it
 * checks the failure result's code before choosing which view method to call.
 */
package com.k.base.network_mvp.loaddata;

import com.k.base.entity.BaseResult;
import com.k.base.entity.LoadDataEntity;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.BasePresenter;

public class LoadDataPresenter implements BasePresenter{
    private LoadDataView loadDataView;
    public LoadDataPresenter(LoadDataView loadDataView){
        this.loadDataView = loadDataView;
    }

    public void getLoadData(String packName, String appVersion, String appChannel,
                             String mingcheng,String uniqueId){
        // uniqueId is forwarded unchanged; an empty string makes NetWorkRequest leave it out of
        // the request.
        NetWorkRequest.getLoadData(packName, appVersion,appChannel, mingcheng, uniqueId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                LoadDataEntity entity = GsonUtil.GsonToBean(result.getResult(),LoadDataEntity.class);
                loadDataView.loadDataSuccess(entity);
            }
            @Override
            public void onFail(BaseResult result, String message) {
                // 10010 时仍按成功处理返回的数据
                if (result.getCode() == 10010) {
                    // This parses the result field exactly as onSuccess does, so the view cannot
                    // tell the two paths apart.
                    LoadDataEntity entity = GsonUtil.GsonToBean(result.getResult(),LoadDataEntity.class);
                    loadDataView.loadDataSuccess(entity);
                } else {
                    loadDataView.loadDataFiled(message);
                }

            }
        }));
    }
}
