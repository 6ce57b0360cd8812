/*
 * Requests a page of circle entries and passes them to a GetCircleView, parsing the result field
 * of a successful response into a list of RW_TotalCircleEntity.
 */
package com.k.base.network_mvp.getCircle;

import com.k.base.entity.BaseResult;
import com.k.base.entity.RW_TotalCircleEntity;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.BasePresenter;

import java.util.List;

public class GetCirclePresenter implements BasePresenter {
    private GetCircleView getCircleView;

    public GetCirclePresenter(GetCircleView getCircleView){
        this.getCircleView = getCircleView;
    }

    public void getCirCle(int size, int sex,int page,int resourceType){
        NetWorkRequest.getCircle(size, sex, page, resourceType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                // Parsing runs on the main thread, where NetWorkRequest delivers results. If it
                // throws, NetWorkCallBack catches and prints the exception, so the view gets
                // neither callback.
                List<RW_TotalCircleEntity> list = GsonUtil.GsonToList(result.getResult(),RW_TotalCircleEntity.class);
                getCircleView.getCircleSuccess(list);
            }

            @Override
            public void onFail(BaseResult result, String message) {
                getCircleView.getCircleFiled(message);


            }
        }));
    }
}
