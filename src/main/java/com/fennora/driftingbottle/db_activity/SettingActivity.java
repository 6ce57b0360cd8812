/*
 * Settings screen with two actions: back closes the activity, and logout opens a DBBottomDialog
 * owned by this activity. The binding is held only in a local variable, because the handler needs
 * nothing from it after setup.
 */
package com.fennora.driftingbottle.db_activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivitySettingBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_dialog.DBBottomDialog;

/**
 * 设置页面：退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the handler is set, because setContentView creates the binding the
        // handler is attached to.
        ActivitySettingBinding settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setSettingHandler(new SettingHandler());
    }

    public class SettingHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.logout:   //退出登录
                    // The dialog receives this activity, so it is tied to this screen's window.
                    new DBBottomDialog(SettingActivity.this).show();
                    break;
            }
        }
    }
}
