/*
 * Receives user request outcomes: one entity, a list of entities, or a failure message shared by
 * both.
 */
package com.k.base.network_mvp.getUser;

import com.k.base.entity.RW_UserEntity;
import com.k.base.network_mvp.BaseView;

import java.util.List;

public interface GetUserView extends BaseView{
    void GetUserSuccess(RW_UserEntity entity);
    void GetUserFiled(String message);
    void GetUserListSuccess(List<RW_UserEntity> list);

}
