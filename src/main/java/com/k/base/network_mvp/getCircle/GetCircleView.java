/*
 * Receives circle request outcomes: a parsed entity list on success, or a failure message.
 */
package com.k.base.network_mvp.getCircle;

import com.k.base.entity.RW_TotalCircleEntity;
import com.k.base.network_mvp.BaseView;

import java.util.List;

public interface GetCircleView extends BaseView {
    void getCircleSuccess(List<RW_TotalCircleEntity> list);
    void getCircleFiled(String message);
}
