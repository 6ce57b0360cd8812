/*
 * Base dialog that applies the app's DialogStyle theme, with no behaviour beyond the constructor.
 */
package com.fennora.driftingbottle.db_utils;

import android.app.Dialog;
import android.content.Context;

import com.fennora.driftingbottle.R;

/**
 * 应用内弹窗的基类，使用 DialogStyle
 */
public class DBDialog extends Dialog {
    public DBDialog(Context context) {
        super(context, R.style.DialogStyle);
    }
}
