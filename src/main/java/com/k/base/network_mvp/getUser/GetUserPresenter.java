/*
 * Fetches users for a GetUserView in two ways: a single user from a random page, or a
 * caller-chosen page as a list. Both parse the result field of a successful response into
 * RW_UserEntity objects and send every failure to GetUserFiled.
 */
package com.k.base.network_mvp.getUser;

import com.k.base.entity.BaseResult;
import com.k.base.entity.RW_UserEntity;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.BasePresenter;

import java.util.List;
import java.util.Random;

public class GetUserPresenter implements BasePresenter{
    private GetUserView getUserView;
    public GetUserPresenter(GetUserView getUserView){
        this.getUserView = getUserView;
    }

    public void getUser(){
        // Asks for one entry per page on a random page from 0 to 9, with sex 0;
        // NetWorkRequest.getUser takes page before sex.
        NetWorkRequest.getUser(1,new Random().nextInt(10),0, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                List<RW_UserEntity> list = GsonUtil.GsonToList(result.getResult(),RW_UserEntity.class);
                // An empty list counts as a failure and reports a fixed message instead of an
                // entity.
                if (list.size() > 0) {
                    getUserView.GetUserSuccess(list.get(0));
                } else {
                    getUserView.GetUserFiled("获取失败");

                }
            }

            @Override
            public void onFail(BaseResult result, String message) {
                getUserView.GetUserFiled(message);
            }
        }));
    }

    public void getUserList( int size,int page,int sex){
        NetWorkRequest.getUser(size,page,sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                List<RW_UserEntity> list = GsonUtil.GsonToList(result.getResult(),RW_UserEntity.class);
                // The whole list is passed on, even when it is empty.
                getUserView.GetUserListSuccess(list);
            }

            @Override
            public void onFail(BaseResult result, String message) {
                getUserView.GetUserFiled(message);
            }
        }));
    }
}
