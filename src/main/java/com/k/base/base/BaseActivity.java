/*
 * Base for app screens whose only helper makes the status bar transparent and lays content out
 * beneath it.
 */
package com.k.base.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有页面的基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 沉浸式状态栏：内容延伸到透明的状态栏下
     * @param isDarkFont 状态栏文字是否为深色
     */
    public void fullScreen(Activity activity, boolean isDarkFont) {
        Window window = activity.getWindow();
        // Clears the translucent flag, which would otherwise draw its own scrim and override the
        // transparent colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN extends content under the status bar, and LAYOUT_STABLE keeps the
        // insets constant as the bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isDarkFont) {
            // Switches the status-bar icons to dark, for light backgrounds.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
