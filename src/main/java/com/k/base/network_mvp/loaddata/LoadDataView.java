/*
 * View callback for the launch-config request: success receives the parsed LoadDataEntity, and
 * failure receives a message.
 */
package com.k.base.network_mvp.loaddata;

import com.k.base.entity.LoadDataEntity;
import com.k.base.network_mvp.BaseView;

public interface LoadDataView extends BaseView {
    void loadDataSuccess(LoadDataEntity entity);
    void loadDataFiled(String message);
}
