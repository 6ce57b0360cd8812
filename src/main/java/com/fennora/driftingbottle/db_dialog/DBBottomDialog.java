/*
 * Presents a bottom-anchored, full-width sheet whose exit action logs the user out: it opens the
 * login screen, clears the stored login flag and user id in shared preferences, and finishes the
 * host screen.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBLoginActivity;

public class DBBottomDialog extends Dialog {
    /**
     * The context passed here must be an Activity, because the exit handler casts it in order to
     * finish it.
     */
    public DBBottomDialog(Context activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Context activity) {
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_db_bottom, null);
        TextView exit = view.findViewById(R.id.tv_exit);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1;
        dialogWindow.setAttributes(lp);
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        }
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DBLoginActivity.class);
                getContext().startActivity(intent);
                dismiss();
                Activity activity1 = (Activity) activity;

                // apply() writes in the background, so the logged-out state (isLogin false, userId
                // "0") is in memory at once but reaches disk later.
                SharedPreferences.Editor editor = getContext().getSharedPreferences("login_state", 0).edit();//实例化editor对象
                editor.putBoolean("isLogin", false);//存入标志位
                editor.apply();//提交修改

                SharedPreferences.Editor editor1 = getContext().getSharedPreferences("user_id", 0).edit();//实例化editor对象
                editor1.putString("userId", "0");//存入标志位
                editor1.apply();//提交修改
                // Finishing the host last removes it from the back stack, leaving the login screen
                // on top.
                activity1.finish();
            }
        });
    }

}
