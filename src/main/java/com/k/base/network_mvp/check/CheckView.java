/*
 * View callback for a check request: success carries no data, and failure carries a message.
 */
package com.k.base.network_mvp.check;

import com.k.base.network_mvp.BaseView;

public interface CheckView extends BaseView {
    void checkSuccess();
    void checkFiled(String message);
}
