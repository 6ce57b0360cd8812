/*
 * Collects feedback text. The text watcher keeps a trimmed copy in content, and the submit button
 * checks only that copy. Nothing here stores or sends the text: a non-empty submit shows a centred
 * toast, clears the field and closes the screen.
 */
package com.fennora.driftingbottle.db_activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbFeedbackBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;

public class DBFeedBackActivity extends BaseActivity {

    private ActivityDbFeedbackBinding feedbackBinding;
    /**
     * Starts empty and is updated on each edit, so text that is only whitespace still counts as
     * empty.
     */
    private String content= "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedBackHandler handler = new FeedBackHandler();
         feedbackBinding = DataBindingUtil.setContentView(this,R.layout.activity_db_feedback);
         feedbackBinding.setFeedBackHandler(handler);
    }

    public class FeedBackHandler extends DBBaseDataBindingHandler{
        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.btn:
                    if(content.equals("")){
                        Toast toast =  Toast.makeText(getBaseContext(),"请输入内容",Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }else {
                        Toast toast =  Toast.makeText(getBaseContext(),"反馈成功，正在审核~",Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                        // The field is cleared before finish, so the text is gone even though the
                        // screen is closing.
                        feedbackBinding.edt.setText("");
                        finish();
                    }
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            content = s.toString().trim();
        }
    }

}
